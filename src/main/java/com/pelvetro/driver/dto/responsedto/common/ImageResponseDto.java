/*
 * Models the reply to an image upload in three nested levels: the response holds one body, the
 * body holds a list of UploadImageDto entries, and each entry holds a file name and path. The
 * nested classes are non-static, so a body is created through a response and an entry through a
 * body. Serializing an entry therefore also writes both enclosing objects. toString chains down
 * the levels and prints "null" for any unset part.
 */
package com.pelvetro.driver.dto.responsedto.common;

import com.pelvetro.driver.dto.responsedto.ResponseDto;

import java.io.Serializable;
import java.util.List;

/**
 * 上传图片之后接收的返回类
 */
public class ImageResponseDto extends ResponseDto {
	private static final long serialVersionUID = 4484041257795989236L;
	private ImageResponseBodyDto retBodyDto;
	public ImageResponseBodyDto getRetBodyDto() {
		return retBodyDto;
	}

	public void setRetBodyDto(ImageResponseBodyDto retBodyDto) {
		this.retBodyDto = retBodyDto;
	}

	public class ImageResponseBodyDto implements Serializable{

		private static final long serialVersionUID = -3267479678319409191L;
		/**
		 * Stored by reference with no copy; an empty list and null are kept as given.
		 */
		private List<UploadImageDto> listUploadImageDto;

		public List<UploadImageDto> getListUploadImageDto() {
			return listUploadImageDto;
		}

		public void setListUploadImageDto(List<UploadImageDto> listUploadImageDto) {
			this.listUploadImageDto = listUploadImageDto;
		}

		public class UploadImageDto implements Serializable {

			private static final long serialVersionUID = 6289058790101855398L;
			private String fileName;
			private String filePath;

			public String getFileName() {
				return fileName;
			}

			public void setFileName(String fileName) {
				this.fileName = fileName;
			}

			public String getFilePath() {
				return filePath;
			}

			public void setFilePath(String filePath) {
				this.filePath = filePath;
			}

			@Override
			public String toString() {
				return "UploadImageDto [fileName=" + fileName + ", filePath="
						+ filePath + "]";
			}

		}

		@Override
		public String toString() {
			return "ImageResponseBodyDto [listUploadImageDto="
					+ listUploadImageDto + "]";
		}
		
	}

	@Override
	public String toString() {
		return "ImageResponseDto [retBodyDto=" + retBodyDto + "]";
	}

	
	
}
