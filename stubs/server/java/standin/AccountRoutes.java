package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/** Sign-in and the doctor's account: SMS codes, phone + code login, the account of the token's user. */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StandInServer server) {
        server.route("sxx/uas/UserBasicMS/doctor/sms/sendSms", request -> {
            String phone = phoneOf(request);
            if (phone == null || !phone.matches("1\\d{10}")) throw new StandInServer.Refused(400, "请输入正确的手机号");
            server.smsSent.put(phone, server.newCode());
            return null;
        });
        server.route("sxx/uas/UserBasicMS/doctor/sms/validateSms", request -> {
            checkCode(server, phoneOf(request), request.param("smsCode"));
            return null;
        });
        server.route("sxx/xuas/XuserBasicMS/doctor/login/ysbLogin", request -> {
            String phone = request.param("userName");
            checkCode(server, phone, request.param("smsCode"));
            Map<String, Object> user = server.find("doctors", "phone", phone);
            if (user == null) throw new StandInServer.Refused(20101, "该手机号未注册");
            server.smsSent.remove(phone);
            String token = server.newToken();
            server.sessions.put(token, user);
            Map<String, Object> login = new LinkedHashMap<>();
            login.put("token", token);
            login.put("userId", user.get("doctorId"));
            login.put("doctorName", user.get("doctorName"));
            login.put("phone", phone);
            login.put("organizationId", user.get("organizationId"));
            login.put("organizationCode", user.get("organizationCode"));
            login.put("organizationName", user.get("organizationName"));
            return login;
        });
        server.route("sxx/uas/UserBasicMS/doctor/ysb/account", request -> request.user());
    }

    private static String phoneOf(StandInServer.Request request) {
        String phone = request.param("mobile");
        return phone != null ? phone : request.param("phone");
    }

    private static void checkCode(StandInServer server, String phone, String code) throws StandInServer.Refused {
        String sent = phone == null ? null : server.smsSent.get(phone);
        if (sent == null || !sent.equals(code)) throw new StandInServer.Refused(20001, "验证码错误");
    }
}
