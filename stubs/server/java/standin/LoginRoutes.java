package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The "login" routes: password / SMS-code login with one or several organisations, the doctor's
 * detail, the face-check flag, a password reset, system messages, the assistant's conversations,
 * the platform plans (detail, invoke, collect, pin, add as common), the common plans and a patient's
 * medicare visits and insurance. Seed: login.json (passwords, doctorOrgs, classicals, mhsVisits, mhsInsured;
 * rows added to doctors, imGroups, imMessages).
 */
final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(StandInServer server) {
        server.route("sxx/xuas/XuserBasicMS/doctor/login/mLogin", request -> {
            String phone = request.param("userName");
            Map<String, Object> user = server.find("doctors", "phone", phone);
            if (user == null) throw new StandInServer.Refused(20101, "该手机号未注册");
            if ("2".equals(request.param("loginType"))) {
                String sent = server.smsSent.get(phone);
                if (sent == null || !sent.equals(request.param("smsCode"))) throw new StandInServer.Refused(20001, "验证码错误");
                server.smsSent.remove(phone);
            } else {
                Map<String, Object> account = server.find("passwords", "phone", phone);
                String password = request.param("password");
                if (account == null || password == null || !password.equalsIgnoreCase(String.valueOf(account.get("password")))) {
                    throw new StandInServer.Refused(20003, "账号或密码错误");
                }
            }
            List<Map<String, Object>> orgs = rows(server, "doctorOrgs", "phone", phone);
            if (orgs.isEmpty()) {
                Map<String, Object> own = new LinkedHashMap<>();
                for (String key : new String[]{"organizationId", "organizationCode", "organizationName"}) own.put(key, user.get(key));
                own.put("doctorType", "doctor");
                orgs.add(own);
            }
            List<Map<String, Object>> answer = new ArrayList<>();
            for (Map<String, Object> org : orgs) {
                String token = server.newToken();
                server.sessions.put(token, user);
                Map<String, Object> login = new LinkedHashMap<>();
                login.put("token", token);
                for (String key : new String[]{"doctorType", "organizationId", "organizationCode", "organizationName"}) login.put(key, org.get(key));
                server.table("tokenOrgs").add(login);
                answer.add(login);
            }
            return answer;
        });
        server.route("sxx/uas/UserBasicMS/doctor/detailForApp", request -> {
            Map<String, Object> detail = new LinkedHashMap<>(request.user());
            Map<String, Object> org = server.find("tokenOrgs", "token", request.token);
            if (org != null) detail.putAll(org);
            detail.remove("token");
            detail.put("realName", detail.get("doctorName"));
            detail.put("doctorPhone", detail.get("phone"));
            return detail;
        });
        if (server.routeOf("sxx/uas/UserBasicMS/doctor/checkface") == null) {
            server.route("sxx/uas/UserBasicMS/doctor/checkface", request -> {
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("checkface", Integer.valueOf(1).equals(request.user().get("checkfaceStatus")) ? 1 : 0);
                return answer;
            });
        }
        // A new login password: for the signed-in doctor's phone, or for a phone an SMS code was just sent to.
        server.route("sxx/uas/UserBasicMS/doctor/password/setLoginPwd", request -> {
            String phone = request.param("phone");
            String password = request.param("password");
            if (password == null || password.isEmpty()) throw new StandInServer.Refused(400, "请输入新密码");
            if (server.smsSent.remove(phone) == null && (request.token == null || !phone.equals(request.user().get("phone")))) {
                throw new StandInServer.Refused(20001, "请先获取验证码");
            }
            Map<String, Object> account = server.find("passwords", "phone", phone);
            if (account == null) {
                account = new LinkedHashMap<>();
                account.put("phone", phone);
                server.table("passwords").add(account);
            }
            account.put("password", password);
            return null;
        });
        server.route("sxx/aas/aas/message/im/imSysMsgList", request -> {
            Object doctorId = request.user().get("doctorId");
            Object groupId = null;
            for (Map<String, Object> group : rows(server, "imGroups", "doctorId", doctorId)) {
                if (Integer.valueOf(1).equals(group.get("groupType"))) groupId = group.get("groupId");
            }
            List<Map<String, Object>> messages = rows(server, "imMessages", "groupId", groupId);
            messages.sort(Comparator.comparing((Map<String, Object> row) -> number(row.get("msgTime"))).reversed());
            Map<String, Object> page = page(messages, request, "records");
            // each page reads oldest first
            Collections.reverse((List<?>) page.get("records"));
            return page;
        });
        server.route("sxx/aas/aas/message/forAssistant/im/imGroupList", request -> {
            List<Map<String, Object>> groups = rows(server, "imGroups", "assistantId", request.user().get("doctorId"));
            groups.sort(Comparator.comparing((Map<String, Object> row) -> number(row.get("msgTime"))).reversed());
            return page(groups, request, "records");
        });
        server.route("sxx/pas/prescriptionMs/prescription/searchMedicineForZY", request -> {
            String keyword = request.param("keyword");
            List<Map<String, Object>> drugs = new ArrayList<>();
            for (Map<String, Object> product : rows(server, "products", "dosageForm", request.param("dosageForm"))) {
                if (keyword != null && !String.valueOf(product.get("productName")).contains(keyword)) continue;
                Map<String, Object> drug = new LinkedHashMap<>();
                drug.put("pharmacopoeiaId", product.get("pharmacopoeiaId"));
                drug.put("commonName", product.get("productName"));
                drug.put("unit", product.get("unit"));
                drugs.add(drug);
            }
            return page(drugs, request, "list");
        });
        server.route("sxx/tras/treatmentMS/doctor/classical/listForYsb", request -> {
            Object doctorId = request.user().get("doctorId");
            String keyword = request.param("keyword");
            List<Map<String, Object>> plans = new ArrayList<>();
            for (Map<String, Object> plan : server.table("classicals")) {
                if (keyword == null || String.valueOf(plan.get("programName")).contains(keyword)) plans.add(withMarks(server, plan, doctorId));
            }
            plans.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("isTopTime"))).reversed());
            return page(plans, request, "list");
        });
        server.route("sxx/tras/treatmentMS/doctor/classical/detail", request ->
                withMarks(server, classical(server, request), request.user().get("doctorId")));
        server.route("sxx/pas/prescriptionMs/myProgramme/classical/collect", request -> {
            Map<String, Object> mark = mark(server, classical(server, request), request.user().get("doctorId"));
            boolean collect = "1".equals(request.param("isCollect"));
            mark.put("isCollect", collect ? 1 : 0);
            mark.put("isCollectTime", collect ? now() : "");
            return null;
        });
        server.route("sxx/pas/prescriptionMs/myProgramme/classical/top", request -> {
            Map<String, Object> mark = mark(server, classical(server, request), request.user().get("doctorId"));
            boolean top = "1".equals(request.param("isTop"));
            mark.put("isTop", top ? 1 : 0);
            mark.put("isTopTime", top ? now() : "");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("isTop", mark.get("isTop"));
            return answer;
        });
        for (String kind : new String[]{"classical", "secrecyClassical"}) {
            server.route("sxx/tras/treatmentMS/doctor/prescription/invokeProgramme/" + kind, request -> {
                request.user();
                Map<String, Object> plan = classical(server, request);
                if ("1".equals(plan.get("isSecrecy")) != kind.equals("secrecyClassical")) {
                    throw new StandInServer.Refused(400, "方案类型不符");
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("id", plan.get("id"));
                answer.put("programName", plan.get("programName"));
                answer.putAll(castMap(plan.get("usage")));
                List<Map<String, Object>> drugs = new ArrayList<>();
                for (Object item : (List<?>) plan.get("drugs")) {
                    Map<String, Object> drug = castMap(item);
                    Map<String, Object> product = server.find("products", "pharmacopoeiaId", drug.get("pharmacopoeiaId"));
                    Map<String, Object> row = new LinkedHashMap<>(product == null ? Map.of() : product);
                    row.put("pharmacopoeiaId", drug.get("pharmacopoeiaId"));
                    row.put("productName", drug.get("commonName"));
                    row.put("quantity", drug.get("quantity"));
                    row.put("unit", drug.get("unit"));
                    drugs.add(row);
                }
                answer.put("drugs", drugs);
                answer.put("reason", "");
                return answer;
            });
        }
        server.route("sxx/pas/prescriptionMs/myProgramme/classical/setUpCommonPres", request -> {
            Map<String, Object> plan = classical(server, request);
            String name = request.param("name");
            Map<String, Object> common = new LinkedHashMap<>(plan);
            common.put("programName", name == null || name.trim().isEmpty() ? plan.get("programName") : name.trim());
            return addCommon(server, request.user().get("doctorId"), common);
        });
        server.route("sxx/pas/prescriptionMs/doctor/commonProgramme/edit", request -> {
            String name = request.param("programName");
            if (name == null || name.trim().isEmpty()) throw new StandInServer.Refused(400, "请输入名称");
            Object drugs = request.body.get("drugs");
            if (!(drugs instanceof List) || ((List<?>) drugs).isEmpty()) throw new StandInServer.Refused(400, "请添加药品");
            Map<String, Object> common = new LinkedHashMap<>(request.body);
            Map<String, Object> usage = new LinkedHashMap<>();
            for (String key : new String[]{"number", "medicineUsage", "medicineFreq", "dosage", "medicationTime", "contraindications"}) {
                usage.put(key, common.remove(key));
            }
            common.put("usage", usage);
            common.put("dosageName", "YP".equals(common.get("dosageForm")) ? "饮片" : "颗粒");
            return addCommon(server, request.user().get("doctorId"), common);
        });
        server.route("sxx/pas/prescriptionMs/doctor/commonProgramme/list", request -> {
            List<Map<String, Object>> commons = rows(server, "commonProgrammes", "doctorId", request.user().get("doctorId"));
            Collections.reverse(commons);
            return page(commons, request, "list");
        });
        // the orders of the doctor, those of one inquiry (sourceNo) when given (RecipeRoutes may answer it first)
        if (server.routeOf("sxx/tras/treatmentMS/doctor/morder/list") == null) {
            server.route("sxx/tras/treatmentMS/doctor/morder/list", request -> {
                String sourceNo = request.param("sourceNo");
                List<Map<String, Object>> orders = new ArrayList<>();
                for (Map<String, Object> order : rows(server, "morders", "doctorId", request.user().get("doctorId"))) {
                    if (sourceNo == null || sourceNo.isEmpty() || sourceNo.equals(order.get("sourceNo"))) orders.add(order);
                }
                Collections.reverse(orders);
                return page(orders, request, "list");
            });
        }
        // the patient's medicare visits and insured (chronic / serious) diseases, by ID card number
        server.route("sxx/xuas/XuserBasicMS/doctor/mhs/list", request -> {
            request.user();
            return rows(server, "mhsVisits", "idCardNo", request.param("idCardNo"));
        });
        server.route("sxx/xuas/XuserBasicMS/doctor/mhs/queryBasicInfo", request -> {
            request.user();
            Map<String, Object> insured = server.find("mhsInsured", "idCardNo", request.param("idCardNo"));
            if (insured == null) throw new StandInServer.Refused(20404, "未查询到参保信息");
            return insured;
        });
    }

    /** A new common plan of the doctor; refused when the doctor already has one of that name. */
    private static Object addCommon(StandInServer server, Object doctorId, Map<String, Object> common) throws StandInServer.Refused {
        for (Map<String, Object> row : rows(server, "commonProgrammes", "doctorId", doctorId)) {
            if (String.valueOf(row.get("programName")).equals(String.valueOf(common.get("programName")))) {
                throw new StandInServer.Refused(20004, "常用方名称已存在");
            }
        }
        common.put("id", 9000 + server.table("commonProgrammes").size() + 1);
        common.put("doctorId", doctorId);
        common.put("createdAt", now());
        common.put("isTop", 0);
        server.table("commonProgrammes").add(common);
        return null;
    }

    private static Map<String, Object> classical(StandInServer server, StandInServer.Request request) throws StandInServer.Refused {
        Map<String, Object> plan = server.find("classicals", "id", request.param("id"));
        if (plan == null) throw new StandInServer.Refused(404, "方案不存在");
        return plan;
    }

    /** The doctor's collect / pin marks on a plan (created empty on first use). */
    private static Map<String, Object> mark(StandInServer server, Map<String, Object> plan, Object doctorId) {
        for (Map<String, Object> row : rows(server, "classicalMarks", "doctorId", doctorId)) {
            if (String.valueOf(plan.get("id")).equals(String.valueOf(row.get("id")))) return row;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("doctorId", doctorId);
        row.put("id", plan.get("id"));
        server.table("classicalMarks").add(row);
        return row;
    }

    private static Map<String, Object> withMarks(StandInServer server, Map<String, Object> plan, Object doctorId) {
        Map<String, Object> answer = new LinkedHashMap<>(plan);
        Map<String, Object> mark = mark(server, plan, doctorId);
        answer.put("isCollect", mark.getOrDefault("isCollect", 0));
        answer.put("isCollectTime", mark.getOrDefault("isCollectTime", ""));
        answer.put("isTop", mark.getOrDefault("isTop", 0));
        answer.put("isTopTime", mark.getOrDefault("isTopTime", ""));
        return answer;
    }

    private static List<Map<String, Object>> rows(StandInServer server, String table, String column, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.table(table)) {
            if (value != null && String.valueOf(value).equals(String.valueOf(row.get(column)))) rows.add(row);
        }
        return rows;
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, StandInServer.Request request, String name) {
        String pageParam = request.param("pageNo") != null ? request.param("pageNo") : request.param("page");
        int pageNo = Math.max(1, pageParam == null ? 1 : (int) number(pageParam));
        int pageSize = Math.max(1, request.param("pageSize") == null ? 20 : (int) number(request.param("pageSize")));
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put(name, new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize))));
        page.put("total", rows.size());
        page.put("current", pageNo);
        page.put("pages", (rows.size() + pageSize - 1) / pageSize);
        return page;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    private static long number(Object value) {
        try {
            return (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
