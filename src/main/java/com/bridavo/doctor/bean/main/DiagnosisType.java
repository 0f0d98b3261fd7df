/*
 * Maps three diagnosis types to string codes and to localized names read from app resources. In
 * every lookup, VIDEO or its name is the fallback for input that matches neither of the other two.
 */
package com.bridavo.doctor.bean.main;

import com.jupin.yishibang.doctor.R;

import app.doctor.core.AppInitializer;

public enum DiagnosisType {
    IMG_TXT("1"),
    AUDIO("2"),
    VIDEO("3");
    
    public String code;
    
    private DiagnosisType(String code) {
        this.code = code;
    }
    
    /**
     * A null or unknown code such as "4" fails both equals checks and yields VIDEO, because equals
     * is called on the constants' codes, not on the argument.
     */
    public static DiagnosisType getByCode(String code) {
        if (IMG_TXT.getCode().equals(code)) {
            return IMG_TXT;
        }
        return AUDIO.getCode().equals(code) ? AUDIO : VIDEO;
    }
    
    public static DiagnosisType getByName(String name) {
        // Both names are fetched through AppInitializer.getAppContext() on every call; a null or
        // unmatched name yields VIDEO.
        String imgTxtName = AppInitializer.getAppContext().getString(R.string.diagnosis_type_img);
        String audioName = AppInitializer.getAppContext().getString(R.string.diagnosis_type_audio);
        return imgTxtName.equals(name) ? IMG_TXT : audioName.equals(name) ? AUDIO : VIDEO;
    }
    
    /**
     * Calls getCode() on the argument first, so a null diagnosisType throws NullPointerException.
     */
    public static String getName(DiagnosisType diagnosisType) {
        return getName(diagnosisType.getCode());
    }
    
    public String getCode() {
        return this.code;
    }
    
    /**
     * An unmatched or null code returns the video name, not the code itself.
     */
    public static String getName(String code) {
        try {
            return IMG_TXT.getCode().equals(code) ? AppInitializer.getAppContext().getString(R.string.diagnosis_type_img) : AUDIO.getCode().equals(code) ? AppInitializer.getAppContext().getString(R.string.diagnosis_type_audio) : AppInitializer.getAppContext().getString(R.string.diagnosis_type_video);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return code;
        }
    }
}
