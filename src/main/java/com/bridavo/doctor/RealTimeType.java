package com.bridavo.doctor;

/**
 * The kinds of information (articles) the server lists; the value is the infoType it files them under.
 */
public enum RealTimeType {
    /** 良方好药 */
    QUAN_WEN_QI_KAN("1"),
    /** 学习中医 */
    STUDY_PLEASE("3"),
    /** 疗效反馈 */
    CLASSIC_CASE("12");

    private final String value;

    RealTimeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
