/*
 * Image-upload response that can carry the stored path in two places: the top-level path field and
 * retBodyDto.path.
 */
package com.lannedor.wuliu.mobile.front.dto.image;

import com.lannedor.wuliu.mobile.front.dto.base.ResponseBase;

import java.io.Serializable;

/**
 * 上传图片应答: 图片在服务器上的路径
 */
public class ImageResponseDto extends ResponseBase {

    private static final long serialVersionUID = -84660838532995059L;
    /**
     * Independent of retBodyDto.path; setting one does not fill the other, so readers must check
     * whichever the handler populates.
     */
    private String path;
    private ImageResponseBodyDto retBodyDto;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ImageResponseBodyDto getRetBodyDto() {
        return retBodyDto;
    }

    public void setRetBodyDto(ImageResponseBodyDto retBodyDto) {
        this.retBodyDto = retBodyDto;
    }

    /**
     * Inner body class; needs an enclosing response to instantiate.
     */
    public class ImageResponseBodyDto implements Serializable {

        private static final long serialVersionUID = -4999472174677306942L;
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
