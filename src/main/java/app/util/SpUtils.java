package app.util;

import f.b.a.d.e0;

public class SpUtils {

    public static e0 getDoctorSp() {
        // This is the single place holding the name "sp_doctor"; callers should go through here
        // rather than repeat it.
        return e0.a("sp_doctor");
    }

}
