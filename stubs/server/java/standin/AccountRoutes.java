package standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-in and the doctor's account: SMS codes, phone + code login, the account of the token's user,
 * certification, real-name steps, face-check parameters, e-signature, uploads, shipping addresses,
 * agreements, app version, logout and account deletion.
 */
final class AccountRoutes {

    /** The fields of the certification form that the account keeps. */
    private static final String[] CERT_FIELDS = {"doctorName", "idCardNo", "workInstName", "avatar", "clinicalDeptCode",
            "clinicalDeptName", "clinicalDeptPcode", "clinicalDeptPname", "zyyszgz", "zyysz", "idCardFront", "idCardBack"};
    private static final String[] ADDRESS_FIELDS = {"name", "phone", "province", "city", "area", "address"};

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
        server.route("sxx/uas/UserBasicMS/doctor/login/doLogout", request -> {
            request.user();
            server.sessions.remove(request.token);
            return null;
        });
        server.route("sxx/uas/UserBasicMS/doctor/account/writeOff", request -> {
            Map<String, Object> user = request.user();
            server.table("doctors").remove(user);
            server.sessions.values().removeIf(u -> u == user);
            return null;
        });

        // certification: the form is kept on the account, which then waits for review
        server.route("sxx/xuas/XuserBasicMS/doctor/base/clinicalDict", request -> server.table("clinicalDict"));
        server.route("sxx/uas/UserBasicMS/doctor/ysb/auth", request -> {
            Map<String, Object> user = request.user();
            for (String field : new String[]{"doctorName", "idCardNo", "workInstName", "clinicalDeptCode", "idCardFront", "idCardBack"}) {
                if (blank(request.param(field))) throw new StandInServer.Refused(400, "认证信息不完整: " + field);
            }
            for (String field : CERT_FIELDS) user.put(field, request.param(field));
            user.put("checkStatus", 1);
            user.put("denialReason", null);
            return null;
        });

        // uploads: a presigned address to PUT the file to, and the address it is shown under afterwards
        server.route("sxx/comas/comas/cos/getPresignedUrl", request -> {
            request.user();
            String key = request.param("scene") + "/" + server.newToken() + "." + request.param("suffix");
            Map<String, Object> upload = new LinkedHashMap<>();
            upload.put("key", key);
            upload.put("uploaded", false);
            server.table("uploads").add(upload);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("url", server.baseUrl() + "sxx/comas/comas/cos/put?key=" + key);
            answer.put("returnUrl", server.baseUrl() + "cos/" + key);
            return answer;
        });
        server.route("sxx/comas/comas/cos/put", request -> {
            Map<String, Object> upload = server.find("uploads", "key", request.param("key"));
            if (upload == null || !"PUT".equals(request.method)) throw new StandInServer.Refused(403, "上传地址无效");
            upload.put("uploaded", true);
            return null;
        });

        // real-name authentication: 1 documents + SMS code, 2 face check, 3 e-signature; authStep 9 = done
        server.route("sxx/comas/comas/face/getFaceVerifyParamForDoctorApp", request -> {
            Map<String, Object> user = request.user();
            Map<String, Object> config = server.table("faceConfig").get(0);
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("faceId", server.newToken());
            param.put("agreementNo", "AG" + user.get("doctorId") + System.currentTimeMillis());
            param.put("openApiAppId", config.get("openApiAppId"));
            param.put("openApiAppVersion", config.get("openApiAppVersion"));
            param.put("openApiNonce", server.newToken());
            param.put("openApiUserId", String.valueOf(user.get("doctorId")));
            param.put("openApiSign", sha1(param.get("openApiAppId") + "" + param.get("openApiUserId") + param.get("openApiNonce") + param.get("faceId")));
            param.put("keyLicenceForAndroid", config.get("keyLicenceForAndroid"));
            user.put("faceId", param.get("faceId"));
            return param;
        });
        server.route("sxx/uas/UserBasicMS/doctor/auth/step1", request -> {
            Map<String, Object> user = request.user();
            if (blank(request.param("authPhoto"))) throw new StandInServer.Refused(400, "请上传认证照片");
            checkCode(server, String.valueOf(user.get("phone")), request.param("smsCode"));
            server.smsSent.remove(String.valueOf(user.get("phone")));
            user.put("authPhoto", request.param("authPhoto"));
            user.put("authStep", Integer.valueOf(1).equals(user.get("checkfaceStatus")) ? 2 : 3);
            return null;
        });
        server.route("sxx/uas/UserBasicMS/doctor/auth/step2", request -> {
            Map<String, Object> user = request.user();
            if (user.get("faceId") == null) throw new StandInServer.Refused(400, "请先进行人脸识别");
            user.put("authStep", "true".equals(request.param("isSuccess")) ? 3 : 1);
            return null;
        });
        server.route("sxx/uas/UserBasicMS/doctor/auth/step3", request -> {
            Map<String, Object> user = request.user();
            if (blank((String) user.get("electronicSignature"))) throw new StandInServer.Refused(400, "请先完成电子签名");
            user.put("authStep", 9);
            return null;
        });
        server.route("sxx/uas/UserBasicMS/doctor/setElectronicSignature", request -> {
            String url = request.param("electronicSignature");
            if (blank(url)) throw new StandInServer.Refused(400, "签名不能为空");
            request.user().put("electronicSignature", url);
            return null;
        });
        server.route("sxx/uas/UserBasicMS/doctor/getElectronicSignature", request -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("electronicSignature", request.user().get("electronicSignature"));
            return answer;
        });

        // agreements and the app's newest version
        server.route("sxx/mdas/MediaDomainMS/common/privacyPolicy/getUrl", request -> {
            Map<String, Object> policy = server.find("privacyPolicies", "code", request.param("code"));
            if (policy == null) throw new StandInServer.Refused(404, "协议不存在");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("name", policy.get("name"));
            answer.put("h5Url", server.baseUrl() + policy.get("path"));
            return answer;
        });
        server.route("sxx/comas/comas/version/checkCurrentVersion", request -> {
            Map<String, Object> version = server.find("versions", "type", request.param("type"));
            if (version == null) throw new StandInServer.Refused(404, "没有该类型的版本");
            return version;
        });

        // shipping addresses of the signed-in doctor
        server.route("sxx/uas/UserBasicMS/doctor/shippingAddressManage/list", request -> {
            List<Map<String, Object>> mine = addressesOf(server, request.user());
            mine.sort((a, b) -> Integer.compare(intOf(b.get("isDefault")), intOf(a.get("isDefault"))));
            int size = Math.max(1, intOf(request.param("pageSize")));
            int from = Math.max(0, (Math.max(1, intOf(request.param("pageNo"))) - 1) * size);
            return new ArrayList<>(mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())));
        });
        server.route("sxx/uas/UserBasicMS/doctor/shippingAddressManage/add", request -> {
            Map<String, Object> user = request.user();
            Map<String, Object> address = new LinkedHashMap<>();
            int id = 0;
            for (Map<String, Object> row : server.table("addresses")) id = Math.max(id, intOf(row.get("id")));
            address.put("id", id + 1);
            address.put("doctorId", user.get("doctorId"));
            fillAddress(request, address);
            server.table("addresses").add(address);
            keepOneDefault(server, user, address);
            return null;
        });
        server.route("sxx/uas/UserBasicMS/doctor/shippingAddressManage/edit", request -> {
            Map<String, Object> user = request.user();
            Map<String, Object> address = addressOf(server, user, request.param("id"));
            fillAddress(request, address);
            keepOneDefault(server, user, address);
            return null;
        });
        server.route("sxx/uas/UserBasicMS/doctor/shippingAddressManage/delete", request -> {
            server.table("addresses").remove(addressOf(server, request.user(), request.param("id")));
            return null;
        });
        server.route("sxx/uas/UserBasicMS/doctor/shippingAddressManage/setDefault", request -> {
            Map<String, Object> user = request.user();
            Map<String, Object> address = addressOf(server, user, request.param("id"));
            address.put("isDefault", 1);
            keepOneDefault(server, user, address);
            return null;
        });
        server.route("sxx/uas/UserBasicMS/doctor/shippingAddressManage/getDefault", request -> {
            for (Map<String, Object> address : addressesOf(server, request.user())) {
                if (intOf(address.get("isDefault")) == 1) return address;
            }
            return null;
        });
    }

    private static List<Map<String, Object>> addressesOf(StandInServer server, Map<String, Object> user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> row : server.table("addresses")) {
            if (String.valueOf(user.get("doctorId")).equals(String.valueOf(row.get("doctorId")))) mine.add(row);
        }
        return mine;
    }

    private static Map<String, Object> addressOf(StandInServer server, Map<String, Object> user, String id) throws StandInServer.Refused {
        for (Map<String, Object> address : addressesOf(server, user)) {
            if (String.valueOf(address.get("id")).equals(id)) return address;
        }
        throw new StandInServer.Refused(404, "地址不存在");
    }

    private static void fillAddress(StandInServer.Request request, Map<String, Object> address) throws StandInServer.Refused {
        for (String field : ADDRESS_FIELDS) {
            if (blank(request.param(field))) throw new StandInServer.Refused(400, "地址信息不完整: " + field);
            address.put(field, request.param(field));
        }
        address.put("isDefault", intOf(request.param("isDefault")) == 1 ? 1 : 0);
    }

    /** When [chosen] is the default, the doctor's other addresses stop being it. */
    private static void keepOneDefault(StandInServer server, Map<String, Object> user, Map<String, Object> chosen) {
        if (intOf(chosen.get("isDefault")) != 1) return;
        for (Map<String, Object> address : addressesOf(server, user)) {
            if (address != chosen) address.put("isDefault", 0);
        }
    }

    private static int intOf(Object value) {
        try {
            return value == null ? 0 : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty() || "null".equals(value);
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
