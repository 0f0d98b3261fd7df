package com.bridavo.doctor.bean.main;

/**
 * 执业认证信息
 */
public class CertFileInfo {
}
