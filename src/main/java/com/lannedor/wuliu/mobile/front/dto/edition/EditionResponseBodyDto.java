/*
 * Holds version information for the installable package as a serializable bean: its size, numeric
 * version, version name, name and download address, with one getter and setter per field. No field
 * is validated, defaulted or derived, so each reads null until its setter runs.
 */
package com.lannedor.wuliu.mobile.front.dto.edition;

import java.io.Serializable;

/**
 * 版本信息
 * 1、apksize	String	安装包大小
 * 2、edition	Integer	版本号
 * 3、editionname	String	版本名称
 * 4、name	String	名称
 * 5、url	String	安装包地址
 */
public class EditionResponseBodyDto implements Serializable{
    
	private static final long serialVersionUID = -6207944175163283718L;
	private String apksize;
    /**
     * Boxed Integer, so an unset version reads as null rather than 0 and must be checked before
     * any numeric comparison.
     */
    private Integer edition;
    private String editionname;
    private String name;
    private String url;
    
    public String getApksize() {
        return apksize;
    }
    public Integer getEdition() {
        return edition;
    }
    public String getEditionname() {
        return editionname;
    }
    public String getName() {
        return name;
    }
    public String getUrl() {
        return url;
    }
    public void setApksize(String apksize) {
        this.apksize = apksize;
    }
    public void setEdition(Integer edition) {
        this.edition = edition;
    }
    public void setEditionname(String editionname) {
        this.editionname = editionname;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setUrl(String url) {
        this.url = url;
    }

}
