package com.lannedor.wuliu.mobile.front.dto.behavior;

import com.lannedor.wuliu.mobile.front.dto.base.RequestBaseDto;

public interface BehaviorInter {
    /**
     * Field separator within one log line; toDto and toLogger must both split and join on this
     * same string.
     */
    public static final String LOGGER_SPLIT = "#$#";

    /**
     * <p>
     * 将日志文件转换为模型数据dto
     * </p>
     * 
     * @param logger
     *            日志文件
     * @return RequestBaseDto
     */
    public RequestBaseDto toDto(String logger);

    /**
     * <p>
     * 将模型数据dto 转化为日志文件
     * </p>
     * 
     * @param reqBaseDto
     *            RequestBaseDto
     * @return 日志文件
     */
    public String toLogger(RequestBaseDto reqBaseDto);
}
