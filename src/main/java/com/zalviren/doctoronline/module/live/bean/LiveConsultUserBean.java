/*
 * Holds a user's profile values (an id, name, identity and contact strings, birth and allergy
 * text, and two integer codes) with no constructor of its own. Instances therefore start with
 * every field null or 0 and are filled entirely through setters, each of which writes one field
 * unchanged. Unlike the other holders in this package, it does not implement Serializable, so Java
 * serialization cannot write it.
 */
package com.zalviren.doctoronline.module.live.bean;

public class LiveConsultUserBean {
	private int userId;
	private String tengxunAccount;
	private String tengxunPassword;
	/**
	 * ide and isService are plain ints that the class never interprets. An unset value reads as 0
	 * and cannot be told apart from an explicit 0.
	 */
	private int ide;
	private String trueName;
	private String sex;
	private String headUrl;
	private String signature;
	private String birth;
	private String IDNumber;
	private String allergic;


	private int isService;

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getSignature() {
		return signature;
	}

	public int getIde() {
		return ide;
	}

	public void setIde(int ide) {
		this.ide = ide;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getTengxunAccount() {
		return tengxunAccount;
	}

	public void setTengxunAccount(String tengxunAccount) {
		this.tengxunAccount = tengxunAccount;
	}

	public String getTengxunPassword() {
		return tengxunPassword;
	}

	public void setTengxunPassword(String tengxunPassword) {
		this.tengxunPassword = tengxunPassword;
	}

	public String getTrueName() {
		return trueName;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getIDNumber() {
		return IDNumber;
	}

	public void setIDNumber(String IDNumber) {
		this.IDNumber = IDNumber;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirth() {
		return birth;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}

	public String getAllergic() {
		return allergic;
	}

	public void setAllergic(String allergic) {
		this.allergic = allergic;
	}

	public int getIsService() {
		return isService;
	}

	public void setIsService(int isService) {
		this.isService = isService;
	}
}
