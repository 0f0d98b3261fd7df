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
                // services are not goods: only drugs and materials have stock
                if ("treatment".equals(item.get("dosageForm"))) continue;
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
            String mdtrtId = "MD" + UUID.randomUUID().toString().substring(0, 8);
            List<Object> violations = new ArrayList<>();
            for (Map<String, Object> item : maps(request.body.get("items"))) {
                for (Map<String, Object> drug : maps(item.get("drugs"))) {
                    Map<String, Object> product = server.find("products", "pharmacopoeiaId", drug.get("pharmacopoeiaId"));
                    if (product != null && !Boolean.TRUE.equals(product.get("medicare"))) {
                        violations.add(map("jrdId", "非医保目录药品：" + product.get("productName"), "patnId", request.param("patientId"), "mdtrtId", mdtrtId,
                                "rxId", item.get("itemId"), "volaItemType", "1", "volaAmt", money(decimal(product.get("salesPrice")).multiply(decimal(drug.get("quantity"))))));
                    }
                }
            }
            // warnings to show ("success": the analysis found something); none: the prescription goes through
            if (!violations.isEmpty()) return map("type", "success", "mdtrtId", mdtrtId, "violationList", violations);
            return map("type", "pass", "mdtrtId", null);
        });
        // the doctor's answer to the warnings, kept with the visit
        server.route(P + "chs/feedback", request -> {
            request.user();
            String reason = request.param("reason");
            if (reason == null || reason.isBlank()) throw new StandInServer.Refused(400, "请填写违规说明");
            server.table("chsFeedbacks").add(map("mdtrtId", request.param("mdtrtId"), "reason", reason));
            return null;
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
        registerOrders(server);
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
                // the usage comes without the number of doses: the sub-order's own count stands
                if (cast(copy.get("usage")) != null) cast(copy.get("usage")).put("number", copy.get("number"));
            }
            total = total.add(decimal(copy.get("prescriptionPrice")));
            priced.add(copy);
        }
        Map<String, Object> order = new LinkedHashMap<>(request.body);
        String id = String.valueOf(200000 + server.table("morders").size() + 1);
        order.put("id", id);
        order.put("no", "M" + id);
        order.put("doctorId", user.get("doctorId"));
        order.put("orgName", user.get("organizationName"));
        order.put("items", priced);
        BigDecimal settlement = BigDecimal.ZERO;
        int subs = 0;
        for (Map<String, Object> other : server.table("morders")) subs += maps(other.get("items")).size();
        for (Object item : priced) {
            Map<String, Object> sub = cast(item);
            sub.put("id", 300000 + ++subs);
            sub.put("dosageFormName", FORM_NAMES.getOrDefault(String.valueOf(sub.get("dosageForm")), ""));
            // services are settled at the organisation: the doctor settles the drugs and materials only
            if (!"treatment".equals(sub.get("dosageForm"))) settlement = settlement.add(decimal(sub.get("prescriptionPrice")));
        }
        order.put("totalPrice", money(total));
        order.put("totalPriceOld", money(total));
        order.put("settlementPrice", money(settlement));
        order.put("logisticPrice", "0.00");
        order.put("status", WAIT_PAY);
        order.put("createdDateTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        server.table("morders").add(order);
        // the inquiry it was written for is now prescribed (rxStatus 2)
        Map<String, Object> ask = server.find("askOrders", "orderNo", request.param("sourceNo"));
        if (ask != null) ask.put("rxStatus", 2);
        return map("id", id, "no", "M" + id);
    }

    private static final String WAIT_PAY = "1";
    private static final String PAID = "2";
    private static final String CLOSED = "3";
    private static final Map<String, String> FORM_NAMES = Map.of("herbal", "中药饮片", "grain", "中药颗粒", "patent", "中西成药",
            "material", "医用材料", "treatment", "服务项目");
    private static final Map<String, String> STATUS_DESC = Map.of(WAIT_PAY, "待支付", PAID, "已支付", CLOSED, "已关闭");

    /**
     * The medical orders stored by submit: their detail for the doctor and for payment, the list, the
     * sub-orders (prescriptions, delivery) and their history, cancelling and closing, the patient's
     * pay code, pay SMS, offline and 0-yuan payment, WeChat pay parameters (the order stays unpaid until WeChat reports),
     * and the record of an order or an inquiry.
     */
    private static void registerOrders(StandInServer server) {
        server.route("sxx/uas/UserBasicMS/doctor/checkface", request -> map("checkface", request.user().get("checkfaceStatus")));
        server.route("sxx/xuas/XuserBasicMS/doctor/patient/referral/getReferralStatus", request -> {
            Map<String, Object> org = server.find("orgUse", "orgCode", request.user().get("organizationCode"));
            return org == null ? 0 : intOf(org.get("referralStatus"));
        });
        server.route(T + "morder/detail", request -> orderDetail(server, order(server, request)));
        server.route(T + "appointment/morder/detail", request -> payDetail(server, order(server, request)));
        server.route(T + "morder/list", request -> {
            Object doctor = request.user().get("doctorId");
            String status = request.param("statusName");
            String keyword = request.param("patientKw");
            String sourceNo = request.param("sourceNo");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : server.table("morders")) {
                if (!same(order.get("doctorId"), doctor)) continue;
                if (status != null && !"全部".equals(status) && !status.equals(STATUS_DESC.get(String.valueOf(order.get("status"))))) continue;
                if (sourceNo != null && !sourceNo.equals(order.get("sourceNo"))) continue;
                Map<String, Object> patient = patient(server, order);
                if (keyword != null && !keyword.isEmpty() && !String.valueOf(patient.get("patientName")).contains(keyword)) continue;
                List<String> forms = new ArrayList<>();
                for (Map<String, Object> sub : maps(order.get("items"))) forms.add(String.valueOf(sub.get("dosageFormName")));
                Map<String, Object> row = map("id", order.get("id"), "parentNo", order.get("no"), "status", order.get("status"),
                        "statusDesc", STATUS_DESC.get(String.valueOf(order.get("status"))), "createdDateTime", order.get("createdDateTime"),
                        "feeTypeFullName", feeTypeName(server, order), "subOrderTypeDesc", String.join("、", forms), "totalPrice", order.get("totalPrice"),
                        "clinicalDiagnosis", diagnosis(order));
                row.putAll(patient);
                // a row stored with its list fields (another area's seed) keeps them
                row.replaceAll((key, value) -> order.getOrDefault(key, value));
                rows.add(0, row);
            }
            return page(rows, request);
        });
        // 历史处方: the prescriptions (sub-orders) of the doctor's orders, newest first, by patient, dosage form and a patient's name or diagnosis
        server.route(T + "pasorder/historylist", request -> {
            Object doctor = request.user().get("doctorId");
            String form = request.param("dosageForm");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : server.table("morders")) {
                Map<String, Object> patient = patient(server, order);
                if (!same(order.get("doctorId"), doctor) || !matches(patient.get("patientName") + diagnosis(order), request.param("search"))
                        || request.param("patientId") != null && !same(order.get("patientId"), request.param("patientId"))) continue;
                for (Map<String, Object> sub : maps(order.get("items"))) {
                    if ("treatment".equals(sub.get("dosageForm")) || form != null && !form.isEmpty() && !form.equals(sub.get("dosageForm"))) continue;
                    List<String> drugs = new ArrayList<>();
                    for (Map<String, Object> drug : maps(sub.get("drugs"))) drugs.add(drug.get("productName") + " " + drug.get("quantity"));
                    Map<String, Object> row = map("id", sub.get("id"), "no", order.get("no"), "patientId", order.get("patientId"), "clinicalDiagnosis", diagnosis(order),
                            "dosageForm", sub.get("dosageForm"), "dosageFormName", sub.get("dosageFormName"), "source", order.get("source"),
                            "content", String.join("，", drugs), "createdDateTime", order.get("createdDateTime"));
                    row.putAll(patient);
                    rows.add(0, row);
                }
            }
            return page(rows, request);
        });
        // an unpaid order is cancelled, a paid one closed (refunded)
        server.route(T + "morder/cancelOrder", request -> close(order(server, request), WAIT_PAY, "订单已支付，请撤销"));
        server.route(T + "morder/close", request -> close(order(server, request), PAID, "订单未支付"));
        server.route(P + "getPrescriptionYsb", request -> {
            request.user();
            Map<String, Object> sub = subOrder(server, request.param("id"))[1];
            Map<String, Object> usage = cast(sub.get("usage"));
            Map<String, Object> detail = map("id", sub.get("id"), "dosageForm", sub.get("dosageForm"), "dosageFormName", sub.get("dosageFormName"),
                    "comments", sub.get("comments"), "number", sub.get("number"), "products", products(server, sub));
            if (usage != null) detail.putAll(usage);
            Map<String, Object> process = server.find("processes", "processId", sub.get("processId"));
            if (process != null) detail.put("processMethod", process.get("name"));
            return detail;
        });
        server.route(P + "getLogisticsData", request -> {
            request.user();
            Map<String, Object>[] found = subOrder(server, request.param("subId"));
            Map<String, Object> order = found[0];
            Map<String, Object> sub = found[1];
            Map<String, Object> info = map("logisticsType", "2", "shippingName", order.get("shippingName"), "shippingMobile", order.get("shippingMobile"),
                    "shippingAddress", String.valueOf(order.get("province")) + order.get("city") + order.get("area") + order.get("address"));
            if (sub.get("expressNo") != null) {
                info.put("logistics", map("expName", sub.get("expressName"), "number", sub.get("expressNo"), "list", sub.getOrDefault("traces", new ArrayList<>())));
            }
            return info;
        });
        server.route(T + "morder/getMiniProgramQRCode", request -> {
            Map<String, Object> order = order(server, request);
            if (!WAIT_PAY.equals(order.get("status"))) throw new StandInServer.Refused(400, "订单无需支付");
            return map("url", server.baseUrl() + "qr/" + order.get("no"));
        });
        server.route(T + "morder/sendMOrderPaySms", request -> {
            Map<String, Object> order = order(server, request);
            String phone = request.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new StandInServer.Refused(400, "请输入正确的手机号");
            if (!WAIT_PAY.equals(order.get("status"))) throw new StandInServer.Refused(400, "订单无需支付");
            List<Object> logs = new ArrayList<>(maps(order.get("smsLogs")));
            logs.add(0, map("patientPhone", phone, "createdAt", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
            order.put("smsLogs", logs);
            return null;
        });
        server.route(T + "morder/smsLog", request -> maps(order(server, request).get("smsLogs")));
        handOn(server, T + "morder/isOfflinePay", "moid", order -> "ziFee".equals(order.get("feeTypeCode")));
        handOn(server, T + "morder/offlinePay", "moid", order -> {
            if (!"ziFee".equals(order.get("feeTypeCode"))) throw new StandInServer.Refused(400, "该订单不支持线下支付");
            pay(order, "线下支付");
            return null;
        });
        handOn(server, "sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo", "orderSn", order -> {
            if (!WAIT_PAY.equals(order.get("status"))) throw new StandInServer.Refused(400, "订单已支付");
            // Here appId and partnerId are fixed strings, and prePayId, nonceStr and paySign are
            // random tokens from the server. With WeChat Pay, the prepay id is issued by WeChat
            // and paySign is a signature computed over these fields, so a client can't complete a
            // real payment with the values this stub returns.
            return map("orderId", intOf(order.get("id")), "appId", "wx-standin", "partnerId", "standin", "prePayId", "prepay-" + server.newToken(),
                    "nonceStr", server.newToken(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "paySign", server.newToken());
        });
        server.route("sxx/fas/FinanceDomainMS/pay/wxPay2/doctorOffllineZeroPay", request -> {
            Map<String, Object> order = order(server, request);
            if (decimal(order.get("settlementPrice")).signum() != 0) throw new StandInServer.Refused(400, "结算金额不为0，请微信支付");
            pay(order, "0元结算");
            return null;
        });
        // the patient's delivery address: the logistics fee is 10.00 per order outside the organisation's province
        server.route(T + "appointment/useExpress", request -> {
            Map<String, Object> order = order(server, request);
            Map<String, Object> answer = payDetail(server, order);
            BigDecimal logistics = "370000".equals(request.param("provinceCode")) ? BigDecimal.ZERO : BigDecimal.TEN;
            answer.put("allLogisticsPrice", money(logistics));
            answer.put("allTotalPrice", money(decimal(order.get("totalPriceOld")).add(logistics)));
            answer.put("settlementPrice", money(decimal(order.get("settlementPrice")).add(logistics)));
            return answer;
        });
        server.route(T + "appointment/confirmUseExpress", request -> {
            Map<String, Object> order = order(server, request);
            if (!WAIT_PAY.equals(order.get("status"))) throw new StandInServer.Refused(400, "订单已支付");
            if (decimal(request.param("totalPrice")).compareTo(decimal(order.get("settlementPrice"))) < 0) {
                throw new StandInServer.Refused(400, "订单金额不能低于结算金额");
            }
            for (String key : new String[]{"province", "city", "area", "address", "shippingName", "shippingMobile", "provinceCode", "cityCode", "areaCode",
                    "longitude", "latitude"}) {
                if (request.param(key) != null) order.put(key, request.param(key));
            }
            order.put("totalPrice", money(decimal(request.param("totalPrice"))));
            return order.get("no");
        });
        server.route(T + "emr/getEmr", request -> emrAnswer(server, server.find("emrs", "no", order(server, request).get("emrNo"))));
        server.route(T + "emr/getEmrBySourceNo", request -> {
            request.user();
            // an inquiry with no record yet has none to show
            Map<String, Object> emr = server.find("emrs", "sourceNo", request.param("sourceNo"));
            return emr == null ? null : emrAnswer(server, emr);
        });
        server.route(T + "emr/saveForAsk", request -> {
            Map<String, Object> user = request.user();
            Map<String, Object> emr = server.find("emrs", "sourceNo", request.param("sourceNo"));
            if (emr == null) {
                emr = map("no", "E" + (100000 + server.table("emrs").size() + 1), "sourceNo", request.param("sourceNo"), "doctorId", user.get("doctorId"));
                server.table("emrs").add(emr);
            }
            Object fields = request.body.get("emr");
            if (fields instanceof Map) emr.putAll(cast(fields));
            return emr.get("no");
        });
    }

    private interface OrderRoute {
        Object handle(Map<String, Object> order) throws StandInServer.Refused;
    }

    /** A path that referrals and bookings share (their areas register later and hand the medical orders on to this one). */
    private static void handOn(StandInServer server, String path, String key, OrderRoute route) {
        server.route(path, request -> {
            Map<String, Object> order = server.find("morders", "id", request.param(key));
            if (order == null) order = server.find("morders", "no", request.param(key));
            if (order == null || !same(order.get("doctorId"), request.user().get("doctorId"))) throw new StandInServer.Refused(404, "订单不存在");
            return route.handle(order);
        });
    }

    /** The signed-in doctor's order named by moid or parentNo/orderSn. */
    private static Map<String, Object> order(StandInServer server, StandInServer.Request request) throws StandInServer.Refused {
        Object doctor = request.user().get("doctorId");
        Map<String, Object> order = request.param("moid") != null && !request.param("moid").isEmpty()
                ? server.find("morders", "id", request.param("moid")) : null;
        for (String key : new String[]{"parentNo", "orderSn"}) {
            if (order == null && request.param(key) != null) order = server.find("morders", "no", request.param(key));
        }
        if (order == null || !same(order.get("doctorId"), doctor)) throw new StandInServer.Refused(404, "订单不存在");
        return order;
    }

    /** The order and the sub-order (one prescription) of a sub-order id. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object>[] subOrder(StandInServer server, String id) throws StandInServer.Refused {
        for (Map<String, Object> order : server.table("morders")) {
            for (Map<String, Object> sub : maps(order.get("items"))) {
                if (same(sub.get("id"), id)) return new Map[]{order, sub};
            }
        }
        throw new StandInServer.Refused(404, "处方不存在");
    }

    private static Object close(Map<String, Object> order, String from, String refused) throws StandInServer.Refused {
        if (!from.equals(order.get("status"))) throw new StandInServer.Refused(400, refused);
        order.put("status", CLOSED);
        return null;
    }

    private static void pay(Map<String, Object> order, String method) throws StandInServer.Refused {
        if (!WAIT_PAY.equals(order.get("status"))) throw new StandInServer.Refused(400, "订单已支付");
        order.put("status", PAID);
        order.put("paymentMethodDesc", method);
        order.put("payTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
    }

    private static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** The patient of an order as the order screens show it: name, sex and age from the ID number. */
    private static Map<String, Object> patient(StandInServer server, Map<String, Object> order) {
        Map<String, Object> row = server.find("patients", "patientId", order.get("patientId"));
        String idNo = row == null ? "" : String.valueOf(row.getOrDefault("patientIdNo", ""));
        String sex = idNo.length() == 18 ? ((idNo.charAt(16) - '0') % 2 == 1 ? "男" : "女") : "";
        String age = idNo.length() == 18 ? String.valueOf(java.time.LocalDate.now().getYear() - Integer.parseInt(idNo.substring(6, 10))) : "";
        return map("patientName", row == null ? "" : row.get("patientName"), "patientSex", sex, "patientAge", age, "patientCardNo", idNo);
    }

    private static String feeTypeName(StandInServer server, Map<String, Object> order) {
        for (Map<String, Object> org : server.table("orgUse")) {
            for (Map<String, Object> feeType : maps(org.get("feeTypeList"))) {
                if (same(feeType.get("feeTypeCode"), order.get("feeTypeCode"))) return String.valueOf(feeType.get("feeTypeFullName"));
            }
        }
        return "";
    }

    private static String diagnosis(Map<String, Object> order) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> d : maps(order.get("diagnosisList"))) names.add(String.valueOf(d.getOrDefault("diagnosisDesc", d.get("name"))));
        return String.join("，", names);
    }

    /** The settlement of each dosage form: what the doctor settles of it. */
    private static Map<String, Object> settlementByForm(Map<String, Object> order) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (Map<String, Object> sub : maps(order.get("items"))) {
            String form = String.valueOf(sub.get("dosageForm"));
            if (!form.equals("treatment")) sums.merge(form, decimal(sub.get("prescriptionPrice")), BigDecimal::add);
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, BigDecimal> sum : sums.entrySet()) {
            String name = sum.getKey().substring(0, 1).toUpperCase() + sum.getKey().substring(1);
            fields.put("detailsSettlementPriceFor" + name, money(sum.getValue()));
        }
        return fields;
    }

    private static Map<String, Object> orderDetail(StandInServer server, Map<String, Object> order) {
        String status = String.valueOf(order.get("status"));
        List<Object> subs = new ArrayList<>();
        for (Map<String, Object> sub : maps(order.get("items"))) {
            String subStatus = PAID.equals(status) ? "2" : CLOSED.equals(status) ? "4" : "1";
            subs.add(map("id", sub.get("id"), "dosageForm", sub.get("dosageForm"), "dosageFormName", sub.get("dosageFormName"),
                    "status", subStatus, "statusDesc", STATUS_DESC.get(status), "pharmacyName", "城东中心药房", "pickUpMethod", "快递",
                    "logisticPrice", order.get("logisticPrice")));
        }
        Map<String, Object> detail = map("moid", order.get("id"), "parentNo", order.get("no"), "status", status, "statusDesc", STATUS_DESC.get(status),
                "organizationName", order.get("orgName"), "createdDateTime", order.get("createdDateTime"), "feeTypeFullName", feeTypeName(server, order),
                "paymentMethodDesc", order.get("paymentMethodDesc"), "payTime", order.get("payTime"), "totalPrice", order.get("totalPrice"),
                "settlementPrice", order.get("settlementPrice"), "emrButton", order.get("emrNo") != null,
                "cancelButton", !CLOSED.equals(status), "subOrder", subs);
        detail.putAll(patient(server, order));
        detail.putAll(settlementByForm(order));
        return detail;
    }

    /** The order as the confirm page prices it: items with their products, totals and the delivery address. */
    private static Map<String, Object> payDetail(StandInServer server, Map<String, Object> order) {
        List<Object> subs = new ArrayList<>();
        for (Map<String, Object> sub : maps(order.get("items"))) {
            Map<String, Object> row = map("id", sub.get("id"), "no", "P" + sub.get("id"), "dosageForm", sub.get("dosageForm"),
                    "dosageFormName", sub.get("dosageFormName"), "number", sub.get("number"), "products", products(server, sub),
                    "totalPrice", sub.get("prescriptionPrice"), "productSalePrice", sub.get("productSalePrice"));
            Map<String, Object> usage = cast(sub.get("usage"));
            if (usage != null) row.putAll(usage);
            subs.add(row);
        }
        BigDecimal total = decimal(order.get("totalPrice"));
        BigDecimal settlement = decimal(order.get("settlementPrice"));
        Map<String, Object> detail = map("parentNo", order.get("no"), "workInstName", order.get("orgName"), "subOrder", subs,
                "totalPriceOld", order.get("totalPriceOld"), "totalPrice", order.get("totalPrice"), "logisticPrice", order.get("logisticPrice"),
                "settlementPrice", money(settlement), "shortfallPrice", money(total.subtract(settlement)),
                "grossMarginPrice", settlement.signum() == 0 ? "0" : total.subtract(settlement).divide(settlement, 2, RoundingMode.HALF_UP).toPlainString());
        if (order.get("shippingName") != null) {
            detail.putAll(map("pickUpShippingName", order.get("shippingName"), "pickUpShippingMobile", order.get("shippingMobile"),
                    "pickUpProvince", order.get("province"), "pickUpCity", order.get("city"), "pickUpArea", order.get("area"), "pickUpAddress", order.get("address")));
        }
        detail.putAll(patient(server, order));
        detail.putAll(settlementByForm(order));
        return detail;
    }

    /** The products of a sub-order as its detail lists them. */
    private static List<Object> products(StandInServer server, Map<String, Object> sub) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> drug : maps(sub.get("drugs"))) {
            Map<String, Object> product = server.find("products", "pharmacopoeiaId", drug.get("pharmacopoeiaId"));
            if (product == null) product = server.find("services", "productId", drug.get("pharmacopoeiaId"));
            list.add(map("productId", drug.get("pharmacopoeiaId"), "productName", drug.get("productName"), "quantity", intOf(drug.get("quantity")),
                    "quantityUnit", product == null ? "" : product.getOrDefault("unit", "次"),
                    "standardDescAndNum", product == null ? "" : product.getOrDefault("standardDesc", "")));
        }
        return list;
    }

    private static Object emrAnswer(StandInServer server, Map<String, Object> emr) throws StandInServer.Refused {
        if (emr == null) throw new StandInServer.Refused(404, "暂无病历");
        Map<String, Object> answer = map("emrInfo", emr);
        answer.putAll(patient(server, emr));
        return answer;
    }

    /**
     * The AI service: finds the chief complaint (between “ and ”) in the last user message, the
     * diagnoses whose symptoms it mentions and, when the question asks for a prescription, their
     * drugs; streams the answer in two events of one request id, the last one ending the output.
     */
    private static Object aiAnswer(StandInServer server, StandInServer.Request request) throws StandInServer.Refused {
        // Only the content of the last entry of input.messages is read, and every other field of
        // the body is ignored. No language model runs here. The public text-generation service
        // this path imitates produces its reply from the whole conversation, using the model named
        // in the request.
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
        // The two events are built in full and returned as one finished body. The public service
        // instead writes its event stream to the connection bit by bit while the text is being
        // generated.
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
