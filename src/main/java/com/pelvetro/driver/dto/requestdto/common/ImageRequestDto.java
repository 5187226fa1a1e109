package com.pelvetro.driver.dto.requestdto.common;

import com.pelvetro.driver.dto.requestdto.RequestDto;

import java.io.File;

/** A picture upload: the file goes as the multipart part "imageFile" (see WebApiProvider). */
public class ImageRequestDto extends RequestDto {

	private static final long serialVersionUID = 1L;

	private File imageFile;

	public void setImageFile(File imageFile) {
		this.imageFile = imageFile;
	}
}
