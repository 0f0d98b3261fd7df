package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Prescribing: the drugs, materials and services of the organisation (seeded in recipe.json) and
 * their search; usage dictionaries, processing methods, prescription types, departments and
 * diagnoses; cost estimates and stock checks computed from the drugs and quantities sent; the
 * record (EMR) and the prescription as submitted; and the AI text-generation service, which answers
 * a chief complaint from the diagnoses it knows, as a stream of server-sent events.
 */
final class RecipeRoutes {

    private static final String T = "sxx/tras/treatmentMS/doctor/";
    private static final String P = T + "prescription/";
    private static final String[] FORMS = {"herbal", "grain", "patent", "material"};

    private RecipeRoutes() {
    }

    static void register(StandInServer server) {
        for (String form : FORMS) {
            StandInServer.Route search = request -> {
                request.user();
                return map("drugs", products(server, form, request.param("keyword")));
            };
            server.route(P + "searchProductForYsb/" + form, search);
            server.route(P + "searchProduct/" + form, search);
            server.route(P + "calculate/costEstimate/" + form, request -> {
                request.user();
                return estimate(server, form, request.body);
            });
            server.route(P + "valid/singleValid/" + form, request -> {
                request.user();
                return validate(server, form, request.body);
            });
            server.route(P + "getUsageDict/" + form, request -> {
                request.user();
                Map<String, Object> dict = server.find("usageDicts", "dosageForm", form);
                if (dict == null) throw new StandInServer.Refused(404, "无用法字典");
                return dict;
            });
        }
        server.route(T + "valid/collectValid", request -> {
            request.user();
            List<Object> subitems = new ArrayList<>();
            boolean canSplit = false;
            List<String> reasons = new ArrayList<>();
            for (Map<String, Object> item : maps(request.body.get("items"))) {
                Map<String, Object> sub = validate(server, String.valueOf(item.get("dosageForm")), item);
                sub.put("itemId", item.get("itemId"));
                canSplit |= Boolean.TRUE.equals(sub.get("canSplit"));
                if (sub.get("reason") != null) reasons.add(String.valueOf(sub.get("reason")));
                subitems.add(sub);
            }
            return map("canSplit", canSplit, "reason", reasons.isEmpty() ? null : String.join("；", reasons), "validSubitems", subitems);
        });
        server.route(P + "searchProcess/getOrgDefaultProcess", request -> {
            request.user();
            for (Map<String, Object> process : server.table("processes")) {
                if (String.valueOf(process.get("dosageForm")).equals(request.param("dosageForm"))) return process;
            }
            return null;
        });
        server.route(P + "searchProcess/search", request -> {
            request.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> process : server.table("processes")) {
                if (request.param("dosageForm") == null || String.valueOf(process.get("dosageForm")).equals(request.param("dosageForm"))) list.add(process);
            }
            return list;
        });
        server.route("sxx/tras/treatmentMS/doctor/product/searchForYsbApp", request -> {
            request.user();
            String feeType = request.param("feeTypeCode");
            if ("waiPeiChuFang".equals(feeType) || "fenQiDaiShou".equals(feeType)) {
                throw new StandInServer.Refused(400, "当前费别不支持服务项目");
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> service : server.table("services")) {
                if (matches(service.get("productName"), request.param("keyWorld"))) found.add(service);
            }
            return page(found, request);
        });
        server.route(T + "morder/prepare/mAddType", request -> {
            request.user();
            return server.table("recipeTypes");
        });
        server.route(T + "morder/prepare/presTypeList", request -> {
            request.user();
            return server.table("presTypes");
        });
        server.route("sxx/xuas/XuserBasicMS/doctor/org/getMedicalDeptByWork", request -> {
            request.user();
            List<Object> depts = new ArrayList<>();
            Object isDefault = null;
            for (Map<String, Object> dept : server.table("depts")) {
                Map<?, ?> codes = (Map<?, ?>) dept.get("feeTypeCodes");
                if (codes == null || codes.containsKey(request.param("feeTypeCode"))) {
                    depts.add(dept);
                    if (isDefault == null && Boolean.TRUE.equals(dept.get("default"))) isDefault = dept.get("id");
                }
            }
            return map("isDefault", isDefault, "list", depts);
        });
        server.route(T + "clinicalDiagnosis/search", request -> {
            request.user();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> diagnosis : server.table("diagnoses")) {
                if (matches(diagnosis.get("name"), request.param("keyword")) || matches(diagnosis.get("code"), request.param("keyword"))) {
                    list.add(map("name", diagnosis.get("name"), "code", diagnosis.get("code"), "type", diagnosis.get("type")));
                }
            }
            return list;
        });
        server.route(T + "emr/getEmrTemplate", request -> {
            request.user();
            return map("template", server.table("emrTemplates").isEmpty() ? null : server.table("emrTemplates").get(0));
        });
        server.route(T + "emr/save", request -> {
            Map<String, Object> user = request.user();
            Map<String, Object> emr = new LinkedHashMap<>();
            Object fields = request.body.get("emr");
            if (fields instanceof Map) emr.putAll(cast(fields));
            String no = "E" + (100000 + server.table("emrs").size() + 1);
            emr.put("no", no);
            emr.put("patientId", request.param("patientId"));
            emr.put("doctorId", user.get("doctorId"));
            server.table("emrs").add(emr);
            return no;
        });
        server.route(T + "emr/list", request -> {
            Map<String, Object> user = request.user();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> emr : server.table("emrs")) {
                if (String.valueOf(user.get("doctorId")).equals(String.valueOf(emr.get("doctorId")))
                        && String.valueOf(emr.get("patientId")).equals(request.param("patientId"))) found.add(emr);
            }
            return page(found, request);
        });
        server.route(P + "submit", request -> submit(server, request, request.user()));
        server.route(P + "chs/preAnalysis", request -> {
            request.user();
            List<String> outside = new ArrayList<>();
            for (Map<String, Object> item : maps(request.body.get("items"))) {
                for (Map<String, Object> drug : maps(item.get("drugs"))) {
                    Map<String, Object> product = server.find("products", "pharmacopoeiaId", drug.get("pharmacopoeiaId"));
                    if (product != null && !Boolean.TRUE.equals(product.get("medicare"))) outside.add(String.valueOf(product.get("productName")));
                }
            }
            // warnings to show ("success": the analysis found something); none: the prescription goes through
            if (!outside.isEmpty()) return map("type", "success", "mdtrtId", "MD" + UUID.randomUUID().toString().substring(0, 8), "items", outside);
            return map("type", "pass", "mdtrtId", null);
        });
        server.route("sxx/uas/UserBasicMS/doctor/getElectronicSignature", request -> {
            Map<String, Object> row = server.find("signatures", "doctorId", request.user().get("doctorId"));
            return map("electronicSignature", row == null ? "" : row.get("electronicSignature"));
        });
        server.route("sxx/xuas/XuserBasicMS/openApi/org/use/detail", request -> {
            Map<String, Object> row = server.find("orgUse", "orgCode", request.param("orgCode"));
            return row == null ? map("visitStatus", 0, "mhsStatus", 0, "mhsUserStatus", 0) : row;
        });
        server.route(P + "invokeProgramme/ai/herbal", request -> {
            request.user();
            Map<String, Object> sheet = server.find("aiProgrammes", "id", request.param("id"));
            if (sheet == null) throw new StandInServer.Refused(404, "问诊单不存在");
            return sheet;
        });
        server.route("api/v1/services/aigc/text-generation/generation", request -> aiAnswer(server, request));
    }

    /** The products of one dosage form whose name holds the keyword (all of them for none). */
    private static List<Object> products(StandInServer server, String form, String keyword) {
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> product : server.table("products")) {
            if (form.equals(product.get("dosageForm")) && matches(product.get("productName"), keyword)) found.add(product);
        }
        return found;
    }

    /**
     * Prices a project from its drugs: unit price times quantity (times the number of doses for herbs
     * and granules), the processing fee per dose, the organisation's audit fee and, for a classical
     * programme, its fee.
     */
    private static Map<String, Object> estimate(StandInServer server, String form, Map<String, Object> project) throws StandInServer.Refused {
        boolean zy = form.equals("herbal") || form.equals("grain");
        int number = zy ? intOf(project.get("number")) : 1;
        if (zy && number <= 0) throw new StandInServer.Refused(400, "请输入剂数");
        BigDecimal perDose = BigDecimal.ZERO;
        BigDecimal weight = BigDecimal.ZERO;
        for (Map<String, Object> drug : maps(project.get("drugs"))) {
            Map<String, Object> product = server.find("products", "pharmacopoeiaId", drug.get("pharmacopoeiaId"));
            if (product == null) throw new StandInServer.Refused(404, "药品不存在: " + drug.get("productName"));
            BigDecimal quantity = decimal(drug.get("quantity"));
            perDose = perDose.add(decimal(product.get("salesPrice")).multiply(quantity));
            weight = weight.add(quantity);
        }
        Map<String, Object> fees = server.table("fees").get(0);
        BigDecimal sale = perDose.multiply(BigDecimal.valueOf(number));
        BigDecimal processing = BigDecimal.ZERO;
        Map<String, Object> process = zy ? server.find("processes", "processId", project.get("processId")) : null;
        if (process != null) processing = decimal(process.get("unitPrice")).multiply(BigDecimal.valueOf(number));
        BigDecimal audit = decimal(fees.get("auditPrice"));
        BigDecimal programme = project.get("programmeClassicalId") != null ? decimal(fees.get("programmePrice")) : BigDecimal.ZERO;
        return map("prescriptionPrice", money(sale.add(processing).add(audit).add(programme)), "productSalePrice", money(sale),
                "auditPrice", money(audit), "programmePrice", money(programme), "processingPrice", money(processing),
                "number", String.valueOf(number), "singleWeight", weight.stripTrailingZeros().toPlainString(), "showPriceDetail", zy);
    }

    /**
     * Checks the stock of a project: a drug whose quantity (times the doses) is above what is
     * available is short ("缺货"), and one outside insurance for an insured fee type is marked so.
     * Drugs from more than one pharmacy can be split into one prescription per pharmacy.
     */
    private static Map<String, Object> validate(StandInServer server, String form, Map<String, Object> project) {
        boolean zy = form.equals("herbal") || form.equals("grain");
        int number = zy ? Math.max(1, intOf(project.get("number"))) : 1;
        boolean insured = project.get("feeTypeCode") != null && !"ziFee".equals(project.get("feeTypeCode"));
        List<Object> drugs = new ArrayList<>();
        List<String> short_ = new ArrayList<>();
        Set<Object> pharmacies = new LinkedHashSet<>();
        for (Map<String, Object> drug : maps(project.get("drugs"))) {
            Map<String, Object> product = server.find("products", "pharmacopoeiaId", drug.get("pharmacopoeiaId"));
            Map<String, Object> checked = new LinkedHashMap<>(drug);
            String reason = null;
            if (product == null) {
                reason = "缺货";
            } else {
                pharmacies.add(product.get("pharmacyId"));
                checked.put("availableNum", product.get("availableNum"));
                checked.put("salesPrice", product.get("salesPrice"));
                if (decimal(drug.get("quantity")).multiply(BigDecimal.valueOf(number)).compareTo(decimal(product.get("availableNum"))) > 0) {
                    reason = "缺货";
                } else if (insured && !Boolean.TRUE.equals(product.get("medicare"))) {
                    reason = "非医保范围";
                }
            }
            checked.put("reason", reason == null ? "" : reason);
            if ("缺货".equals(reason)) short_.add(String.valueOf(drug.get("productName")));
            drugs.add(checked);
        }
        boolean canSplit = !zy && pharmacies.size() > 1;
        List<Object> processes = new ArrayList<>();
        for (Map<String, Object> process : server.table("processes")) {
            if (form.equals(process.get("dosageForm"))) processes.add(process);
        }
        return map("reason", short_.isEmpty() ? null : String.join("、", short_) + "库存不足", "canSplit", canSplit,
                "number", number, "processId", project.get("processId"), "processList", processes,
                "drugList", drugs, "drugListForSplit", canSplit ? drugs : new ArrayList<>());
    }

    /** Stores the prescription with its items priced, and answers its order id and number. */
    private static Object submit(StandInServer server, StandInServer.Request request, Map<String, Object> user) throws StandInServer.Refused {
        List<Map<String, Object>> items = maps(request.body.get("items"));
        if (items.isEmpty()) throw new StandInServer.Refused(400, "请添加处方");
        BigDecimal total = BigDecimal.ZERO;
        List<Object> priced = new ArrayList<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> copy = new LinkedHashMap<>(item);
            String form = String.valueOf(item.get("dosageForm"));
            if (form.equals("treatment")) {
                BigDecimal sum = BigDecimal.ZERO;
                for (Map<String, Object> service : maps(item.get("drugs"))) {
                    Map<String, Object> row = server.find("services", "productId", service.get("pharmacopoeiaId"));
                    if (row != null) sum = sum.add(decimal(row.get("price")).multiply(decimal(service.get("quantity"))));
                }
                copy.put("prescriptionPrice", money(sum));
            } else {
                copy.putAll(estimate(server, form, item));
            }
            total = total.add(decimal(copy.get("prescriptionPrice")));
            priced.add(copy);
        }
        Map<String, Object> order = new LinkedHashMap<>(request.body);
        String id = String.valueOf(200000 + server.table("morders").size() + 1);
        order.put("id", id);
        order.put("no", "M" + id);
        order.put("doctorId", user.get("doctorId"));
        order.put("items", priced);
        order.put("totalPrice", money(total));
        order.put("status", "unpaid");
        server.table("morders").add(order);
        return map("id", id, "no", "M" + id);
    }

    /**
     * The AI service: finds the chief complaint (between “ and ”) in the last user message, the
     * diagnoses whose symptoms it mentions and, when the question asks for a prescription, their
     * drugs; streams the answer in two events of one request id, the last one ending the output.
     */
    private static Object aiAnswer(StandInServer server, StandInServer.Request request) throws StandInServer.Refused {
        Map<String, Object> input = cast(request.body.get("input"));
        List<Map<String, Object>> messages = input == null ? new ArrayList<>() : maps(input.get("messages"));
        if (messages.isEmpty()) throw new StandInServer.Refused(400, "messages is required");
        String question = String.valueOf(messages.get(messages.size() - 1).get("content"));
        int open = question.indexOf('“');
        int close = question.indexOf('”', open + 1);
        String complaint = open >= 0 && close > open ? question.substring(open + 1, close) : question;
        List<String> names = new ArrayList<>();
        List<String> drugs = new ArrayList<>();
        boolean western = question.contains("西");
        for (Map<String, Object> diagnosis : server.table("diagnoses")) {
            boolean hit = false;
            for (Object symptom : (List<?>) diagnosis.getOrDefault("symptoms", new ArrayList<>())) {
                hit |= complaint.contains(String.valueOf(symptom));
            }
            if (!hit || western != "西医".equals(diagnosis.get("type"))) continue;
            names.add(String.valueOf(diagnosis.get("name")));
            for (Object drug : (List<?>) diagnosis.getOrDefault("drugs", new ArrayList<>())) drugs.add(String.valueOf(drug));
        }
        String first = names.isEmpty() ? "根据主诉“" + complaint + "”，暂无匹配的诊断，建议结合四诊进一步检查。"
                : "根据主诉“" + complaint + "”，考虑：" + String.join("、", names) + "。";
        String second = question.contains("处方") || question.contains("药") ? (drugs.isEmpty() ? "暂无处方建议。" : "处方建议：" + String.join("，", drugs) + "。")
                : "请结合舌象、脉象确认诊断。";
        String id = UUID.randomUUID().toString();
        return new StandInServer.Raw("text/event-stream;charset=UTF-8",
                event(id, first, "null") + event(id, second, "stop"));
    }

    private static String event(String requestId, String content, String finishReason) {
        String json = "{\"request_id\":\"" + requestId + "\",\"output\":{\"choices\":[{\"finish_reason\":\"" + finishReason
                + "\",\"message\":{\"role\":\"assistant\",\"content\":\"" + content.replace("\"", "\\\"") + "\"}}]}}";
        return "id:1\nevent:result\ndata:" + json + "\n\n";
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, StandInServer.Request request) {
        int page = Math.max(1, intOf(request.param("page") != null ? request.param("page") : request.param("pageNo")));
        int size = request.param("pageSize") == null ? 10 : Math.max(1, intOf(request.param("pageSize")));
        int from = Math.min(rows.size(), (page - 1) * size);
        List<Map<String, Object>> list = rows.subList(from, Math.min(rows.size(), from + size));
        return map("list", new ArrayList<>(list), "total", rows.size(), "current", page, "pages", (rows.size() + size - 1) / size);
    }

    private static boolean matches(Object value, String keyword) {
        return keyword == null || keyword.isEmpty() || String.valueOf(value).contains(keyword);
    }

    private static BigDecimal decimal(Object value) {
        try {
            return value == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int intOf(Object value) {
        return decimal(value).intValue();
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    private static List<Map<String, Object>> maps(Object value) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (item instanceof Map) list.add(cast(item));
            }
        }
        return list;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(String.valueOf(pairs[i]), pairs[i + 1]);
        return map;
    }
}
