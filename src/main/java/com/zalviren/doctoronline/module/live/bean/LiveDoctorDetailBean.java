/*
 * Holds a doctor's detailed profile as a plain mutable holder. It covers identity strings,
 * hospital and profession names, introduction texts, up to three work positions each with a
 * coordinate string, follow and status codes, and a liveInfo string. It declares no constructor,
 * so Java supplies a no-argument one that leaves every field null or 0 until setters run. Each
 * getter returns exactly what was last set. It does not implement Serializable, unlike most of the
 * holders beside it.
 */
package com.zalviren.doctoronline.module.live.bean;

public class LiveDoctorDetailBean {
	private String IDCard;
	private String IDNumber;
	private String city;
	private String doctorTypeName;
	/**
	 * Each of the three work slots is a position plus a LngLat string kept as raw text. Nothing
	 * here parses the coordinates or checks that a position and its coordinates belong together,
	 * and an unfilled slot is simply null.
	 */
	private String firstWorkLngLat;
	private String firstWorkPosition;
	private String headUrl;
	private String hospitalName;
	private int ide;
	private String introduction;
	/**
	 * isAttention, status and type are int codes that read 0 when never set, so an unset value
	 * cannot be told apart from an explicit 0.
	 */
	private int isAttention;
	private String majorIntroduct;
	private String name;
	private String professionName;
	private String secondWorkLngLat;
	private String secondWorkPosition;
	/**
	 * sex is an int here, whereas DoctorBean and LiveConsultUserBean store sex as a String.
	 * Copying between them needs an explicit conversion by the caller.
	 */
	private int sex;
	private int status;
	private String tengxunAccount;
	private String thirdWorkLngLat;
	private String thirdWorkPosition;
	private int type;
	/**
	 * liveInfo is stored as a single string, and this class does not interpret any structure
	 * inside it.
	 */
	private String liveInfo;

	public String getLiveInfo() {
		return liveInfo;
	}

	public void setLiveInfo(String liveInfo) {
		this.liveInfo = liveInfo;
	}

	public int getIde() {
		return ide;
	}

	public void setIde(int ide) {
		this.ide = ide;
	}

	public String getIDNumber() {
		return IDNumber;
	}

	public void setIDNumber(String IDNumber) {
		this.IDNumber = IDNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getDoctorTypeName() {
		return doctorTypeName;
	}

	public void setDoctorTypeName(String doctorTypeName) {
		this.doctorTypeName = doctorTypeName;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getMajorIntroduct() {
		return majorIntroduct;
	}

	public void setMajorIntroduct(String majorIntroduct) {
		this.majorIntroduct = majorIntroduct;
	}

	public String getIDCard() {
		return IDCard;
	}

	public void setIDCard(String IDCard) {
		this.IDCard = IDCard;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getProfessionName() {
		return professionName;
	}

	public void setProfessionName(String professionName) {
		this.professionName = professionName;
	}

	public String getHospitalName() {
		return hospitalName;
	}

	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}

	public String getFirstWorkPosition() {
		return firstWorkPosition;
	}

	public void setFirstWorkPosition(String firstWorkPosition) {
		this.firstWorkPosition = firstWorkPosition;
	}

	public String getFirstWorkLngLat() {
		return firstWorkLngLat;
	}

	public void setFirstWorkLngLat(String firstWorkLngLat) {
		this.firstWorkLngLat = firstWorkLngLat;
	}

	public String getSecondWorkPosition() {
		return secondWorkPosition;
	}

	public void setSecondWorkPosition(String secondWorkPosition) {
		this.secondWorkPosition = secondWorkPosition;
	}

	public String getSecondWorkLngLat() {
		return secondWorkLngLat;
	}

	public void setSecondWorkLngLat(String secondWorkLngLat) {
		this.secondWorkLngLat = secondWorkLngLat;
	}

	public String getThirdWorkPosition() {
		return thirdWorkPosition;
	}

	public void setThirdWorkPosition(String thirdWorkPosition) {
		this.thirdWorkPosition = thirdWorkPosition;
	}

	public String getThirdWorkLngLat() {
		return thirdWorkLngLat;
	}

	public void setThirdWorkLngLat(String thirdWorkLngLat) {
		this.thirdWorkLngLat = thirdWorkLngLat;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getIsAttention() {
		return isAttention;
	}

	public void setIsAttention(int isAttention) {
		this.isAttention = isAttention;
	}

	public String getTengxunAccount() {
		return tengxunAccount;
	}

	public void setTengxunAccount(String tengxunAccount) {
		this.tengxunAccount = tengxunAccount;
	}
}
