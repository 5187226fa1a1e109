/*
 * Carries the reply for an avatar and nickname query: a ResponseDto subclass holding one body with
 * two strings, headProtrait and nickName. The body is a non-static inner class built through an
 * outer instance and attached with setRetBodyDto, and the outer toString nests the body's output.
 */
package com.pelvetro.driver.dto.responsedto.personal;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;

/**
 * 头像和昵称
 */

public class VaterandNicknameResponseDto extends ResponseDto {
    private static final long serialVersionUID = -6433047810895119189L;
    /**
     * Null until set, and the outer toString then prints retBodyDto=null.
     */
    private VaterandNicknameResponseBodyDto retBodyDto;

    public VaterandNicknameResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }
    public void setRetBodyDto(VaterandNicknameResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    @Override
    public String toString() {
        return "VaterandNicknameResponseDto [retBodyDto=" + retBodyDto + "]";
    }

    /**
     * Non-static, so it is created as outerDto.new VaterandNicknameResponseBodyDto().
     */
    public class VaterandNicknameResponseBodyDto implements Serializable {
        private static final long serialVersionUID = -1966388645029415370L;
        private String headProtrait;
        private String nickName;

        public String getHeadProtrait() {
            return headProtrait;
        }

        public void setHeadProtrait(String headProtrait) {
            this.headProtrait = headProtrait;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Both fields print raw, and an unset field prints as "null".
         */
        @Override
        public String toString() {
            return "VaterandNicknameResponseBodyDto [headProtrait=" + headProtrait + ", nickName=" + nickName + "]";
        }
    }
}
