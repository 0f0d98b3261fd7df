package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Referrals and expert bookings: receiving organisations and regions, the doctor's referrals and
 * bookings (paged, filtered by status), their WeChat pay orders (pay info, status), offline pay at
 * the hospital and the cancelling of a booking.
 */
final class ReferralRoutes {

    /** Booking statuses (the app's ReserveOrderTypeConst codes). */
    static final String WAIT_PAY = "10001", WAIT_TREATMENT = "10002", REFUND = "10005", REFUND_PROCESSING = "100051";

    private ReferralRoutes() {
    }

    static void register(StandInServer server) {
        server.route("sxx/uas/UserBasicMS/doctor/referral/getRegionList", request -> server.table("regionTree"));
        server.route("sxx/uas/UserBasicMS/doctor/referral/listForYsbReferral", request -> {
            request.user();
            return page(request, "page", "pageSize", server.table("referralOrgs"), org ->
                    contains(org.get("organizationName"), request.param("orgName"))
                            && same(org.get("provinceCode"), request.param("provinceCode"))
                            && same(org.get("cityCode"), request.param("cityCode"))
                            && same(org.get("areaCode"), request.param("areaCode")), false);
        });
        server.route("sxx/xuas/XuserBasicMS/doctor/referral/ysb/getPage", request -> {
            Object doctor = request.user().get("doctorId");
            return page(request, "page", "pageSize", server.table("referrals"), referral ->
                    same(referral.get("doctorId"), String.valueOf(doctor))
                            && (contains(referral.get("patientName"), request.param("searchText"))
                            || contains(referral.get("referralSn"), request.param("searchText"))), true);
        });
        server.route("sxx/xuas/XuserBasicMS/doctor/referral/ysb/getDetail", request ->
                mine(server, request, "referrals", "id", request.param("id"), "转诊记录不存在"));

        server.route("sxx/xuas/XuserBasicMS/doctor/referral/ysb/getLatestReferralOrg", request -> {
            Object doctor = request.user().get("doctorId");
            Map<String, Object> latest = null;
            for (Map<String, Object> referral : server.table("referrals")) {
                if (same(referral.get("doctorId"), String.valueOf(doctor))) latest = referral;
            }
            Map<String, Object> org = latest == null ? null : server.find("referralOrgs", "organizationCode", latest.get("orgCode"));
            if (org == null) return null;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("orgCode", org.get("organizationCode"));
            info.put("orgName", org.get("organizationName"));
            info.put("orgId", org.get("organizationId"));
            info.put("fullAddress", "" + org.get("province") + org.get("city") + org.get("area"));
            info.put("orgStatus", org.get("status"));
            info.put("referralStatus", org.get("referralStatus"));
            return info;
        });
        server.route("sxx/xuas/XuserBasicMS/doctor/referral/ysb/getSuggestionPage", request -> {
            request.user();
            return page(request, "page", "pageSize", server.table("referralSuggestions"),
                    suggestion -> same(suggestion.get("orgCode"), request.param("referralOrgCode")), true);
        });
        server.route("sxx/xuas/XuserBasicMS/doctor/referral/ysb/addReferral", request -> {
            Map<String, Object> user = request.user();
            Map<String, Object> org = server.find("referralOrgs", "organizationCode", request.param("orgCode"));
            if (org == null) throw new StandInServer.Refused(400, "请选择转诊机构");
            for (String field : new String[]{"patientName", "patientPhone", "address", "reason", "referralType"}) {
                String value = request.param(field);
                if (value == null || value.isBlank()) throw new StandInServer.Refused(400, "转诊信息不完整: " + field);
            }
            String id = String.valueOf(501 + server.table("referrals").size());
            Map<String, Object> referral = new LinkedHashMap<>();
            referral.put("id", id);
            referral.put("doctorId", user.get("doctorId"));
            referral.put("referralSn", "ZZ" + System.currentTimeMillis());
            referral.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            for (String field : new String[]{"patientId", "patientName", "patientPhone", "reason", "suggestion", "referralType"}) {
                referral.put(field, request.body.get(field));
            }
            // The photos' URLs come as a list; each is kept as a photo entry of this referral.
            List<Map<String, Object>> photos = new ArrayList<>();
            if (request.body.get("referralPhotoList") instanceof List<?> urls) {
                for (Object url : urls) photos.add(Map.of("id", photos.size() + 1, "referralId", Integer.parseInt(id), "url", url));
            }
            referral.put("referralPhotoList", photos);
            Map<String, Object> patient = server.find("patients", "patientId", request.param("patientId"));
            Map<String, Object> shown = patient == null ? Map.of() : PatientRoutes.view(patient);
            referral.put("sexText", shown.get("sexText"));
            referral.put("ageText", shown.get("ageText"));
            referral.put("patientPhoneText", request.param("patientPhone"));
            referral.put("patientAddress", request.param("address"));
            referral.put("orgCode", org.get("organizationCode"));
            referral.put("orgName", org.get("organizationName"));
            referral.put("status", -1);
            referral.put("offlinePay", true);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("referralId", id);
            Object tras = request.body.get("trasRequest");
            if (tras instanceof Map) {
                List<Map<String, Object>> products = new ArrayList<>();
                java.math.BigDecimal price = java.math.BigDecimal.ZERO;
                for (Object subitem : (List<?>) ((Map<?, ?>) tras).get("subitems")) {
                    for (Object drug : (List<?>) ((Map<?, ?>) subitem).get("drugs")) {
                        Map<?, ?> item = (Map<?, ?>) drug;
                        Map<String, Object> service = server.find("services", "productId", item.get("pharmacopoeiaId"));
                        if (service == null) throw new StandInServer.Refused(400, "服务项目不存在");
                        int count = Integer.parseInt(String.valueOf(item.get("quantity")));
                        price = price.add(new java.math.BigDecimal(String.valueOf(service.get("price"))).multiply(java.math.BigDecimal.valueOf(count)));
                        Map<String, Object> product = new LinkedHashMap<>();
                        product.put("productName", service.get("productName"));
                        product.put("count", count);
                        products.add(product);
                    }
                }
                referral.put("orderProductList", products);
                referral.put("price", price.setScale(2).toPlainString());
                referral.put("statusFlag", 0);
                referral.put("orderDetailButton", true);
                referral.put("moid", id);
                referral.put("morderSn", "MO" + id);
                referral.put("trasOrderId", 7000 + Integer.parseInt(id));
                answer.put("moid", id);
                answer.put("mOrderSn", "MO" + id);
                answer.put("trasOrderId", referral.get("trasOrderId"));
            }
            server.table("referrals").add(referral);
            return answer;
        });

        server.route("sxx/ras/RegisterDomainMS/doctor/reserve-activity/ysbAreaSearch", request -> server.table("regionTree"));
        server.route("sxx/ras/RegisterDomainMS/doctor/reserve-activity/ysbExpList", request -> {
            request.user();
            return page(request, "page", "pageSize", server.table("experts"), expert ->
                    contains(expert.get("doctorName"), request.param("doctorName"))
                            && same(expert.get("province"), request.param("province"))
                            && same(expert.get("city"), request.param("city"))
                            && same(expert.get("area"), request.param("area")), false);
        });
        server.route("sxx/ras/RegisterDomainMS/doctor/reserve-activity/ysbExpDetail", request -> expert(server, request, "id", request.param("id")));
        server.route("sxx/ras/RegisterDomainMS/doctor/reserve-activity/ysbExpShare", request -> {
            Map<String, Object> share = new LinkedHashMap<>(expert(server, request, "id", request.param("id")));
            share.put("url", server.baseUrl() + "h5/reserve?id=" + share.get("id") + "&org=" + request.param("org_name"));
            share.put("qrcode", server.baseUrl() + "h5/reserve/qrcode?id=" + share.get("id"));
            return share;
        });
        server.route("sxx/ras/RegisterDomainMS/doctor/reserve-activity/isShowForYsb", request -> {
            Map<String, Object> expert = expert(server, request, "reserveId", request.param("reserve_id"));
            if (!"processing".equals(expert.get("activityStatus")) || "Y".equals(expert.get("isFull"))) {
                throw new StandInServer.Refused(400, "当前专家暂不可预约");
            }
            return true;
        });
        server.route("sxx/ras/RegisterDomainMS/doctor/reserve-order/ysbCreate", request -> {
            Object doctor = request.user().get("doctorId");
            Map<String, Object> expert = expert(server, request, "reserveId", request.param("reserve_id"));
            String tag = request.param("time_tag");
            String remainingKey = "morning".equals(tag) ? "remainingNumberMorning" : "remainingNumberAfternoon";
            if (!"morning".equals(tag) && !"afternoon".equals(tag)) throw new StandInServer.Refused(400, "请选择就诊时段");
            if (request.param("xyy_patient_id") == null || request.param("patient_phone") == null) throw new StandInServer.Refused(400, "请选择就诊人");
            int remaining = Integer.parseInt(String.valueOf(expert.get(remainingKey)));
            if (!"processing".equals(expert.get("activityStatus")) || remaining <= 0) {
                throw new StandInServer.Refused(400, "该时段已拼满");
            }
            expert.put(remainingKey, String.valueOf(remaining - 1));
            expert.put("reserveNumber", String.valueOf(Integer.parseInt(String.valueOf(expert.get("reserveNumber"))) + 1));
            int n = 9001 + server.table("bookings").size();
            Map<String, Object> booking = new LinkedHashMap<>();
            booking.put("reserveOrderSn", "RS" + n);
            booking.put("doctorId", doctor);
            booking.put("reserveNo", "P" + n);
            booking.put("orderStatus", WAIT_PAY);
            booking.put("orderStatusText", "待支付");
            booking.put("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            booking.put("payExpireSecond", "900");
            booking.put("patientId", request.param("xyy_patient_id"));
            booking.put("patientName", request.param("patient_name"));
            booking.put("patientPhone", request.param("patient_phone"));
            booking.put("timeTag", tag);
            for (String field : new String[]{"doctorName", "doctorTitle", "reserveFee", "treatmentDate", "address"}) booking.put(field, expert.get(field));
            booking.put("reserveOrgName", expert.get("organizationName"));
            booking.put("orgCode", expert.get("organizationCode"));
            String hours = String.valueOf(expert.get("morning".equals(tag) ? "orderTreatmentMorningDate" : "orderTreatmentAfternoonDate"));
            booking.put("treatmentStartHour", hours.substring(0, hours.indexOf('-')));
            booking.put("treatmentEndHour", hours.substring(hours.indexOf('-') + 1));
            booking.put("isUserShowMark", "Y");
            server.table("bookings").add(booking);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("reserveOrderId", String.valueOf(n));
            answer.put("reserveOrderSn", booking.get("reserveOrderSn"));
            answer.put("totalFee", booking.get("reserveFee"));
            answer.put("reserveNo", booking.get("reserveNo"));
            answer.put("payExpireSecond", "900");
            return answer;
        });

        StandInServer.Route otherPayInfo = server.routeOf("sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo");
        // medical orders' offline pay: other orders go on to the area that registered the path before (RecipeRoutes)
        StandInServer.Route isOffline = server.routeOf("sxx/tras/treatmentMS/doctor/morder/isOfflinePay");
        StandInServer.Route offline = server.routeOf("sxx/tras/treatmentMS/doctor/morder/offlinePay");
        server.route("sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo", request -> {
            request.user();
            String orderSn = request.param("orderSn");
            Map<String, Object> order = payOrder(server, orderSn);
            if (order == null && otherPayInfo != null) return otherPayInfo.handle(request);
            if (order == null) throw new StandInServer.Refused(404, "订单不存在");
            if (isPaid(order)) throw new StandInServer.Refused(400, "订单已支付");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("orderId", Integer.parseInt(orderSn.replaceAll("\\D", "")));
            if ("DOCTOR_APP_NATIVE".equals(request.param("wxpay"))) {
                info.put("payQRCode", "wxp://" + orderSn + "/" + server.newToken());
            } else {
                info.put("appId", "wx-standin");
                info.put("partnerId", "standin");
                info.put("prePayId", "prepay-" + server.newToken());
                info.put("nonceStr", server.newToken());
                info.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // paySign is a fresh random token here, unrelated to the other pay fields, unlike
                // WeChat Pay, whose paySign is a signature computed over the pay parameters.
                info.put("paySign", server.newToken());
                order.put("prePayId", info.get("prePayId"));
            }
            return info;
        });
        StandInServer.Route otherOrderInfo = server.routeOf("sxx/fas/pay/order/getOrderInfo");
        server.route("sxx/fas/pay/order/getOrderInfo", request -> {
            Map<String, Object> order = payOrder(server, request.param("orderSn"));
            if (order == null && otherOrderInfo != null) return otherOrderInfo.handle(request);
            if (order == null) throw new StandInServer.Refused(404, "订单不存在");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("orderSn", request.param("orderSn"));
            info.put("orderStatus", isPaid(order) ? "paySuccess" : "notPay");
            return info;
        });
        server.route("sxx/tras/treatmentMS/doctor/morder/isOfflinePay", request ->
                server.find("referrals", "moid", request.param("moid")) == null && isOffline != null ? isOffline.handle(request) :
                Boolean.TRUE.equals(mine(server, request, "referrals", "moid", request.param("moid"), "订单不存在").get("offlinePay")));
        server.route("sxx/tras/treatmentMS/doctor/morder/offlinePay", request -> {
            if (server.find("referrals", "moid", request.param("moid")) == null && offline != null) return offline.handle(request);
            Map<String, Object> referral = mine(server, request, "referrals", "moid", request.param("moid"), "订单不存在");
            if (!Boolean.TRUE.equals(referral.get("offlinePay"))) throw new StandInServer.Refused(400, "该机构不支持线下支付");
            if (isPaid(referral)) throw new StandInServer.Refused(400, "订单已支付");
            referral.put("statusFlag", 1);
            referral.put("payMethod", "offline");
            return null;
        });

        server.route("sxx/ras/RegisterDomainMS/doctor/reserve-order/ysbList", request -> {
            Object doctor = request.user().get("doctorId");
            String status = request.param("order_status");
            return page(request, "page", "pageSize", server.table("bookings"), booking ->
                    same(booking.get("doctorId"), String.valueOf(doctor))
                            && (status == null || String.valueOf(booking.get("orderStatus")).startsWith(status))
                            && contains(booking.get("patientName"), request.param("patient_name")), false);
        });
        server.route("sxx/ras/RegisterDomainMS/doctor/reserve-order/ysbDetail", request ->
                mine(server, request, "bookings", "reserveOrderSn", request.param("reserve_order_sn"), "预约不存在"));
        server.route("sxx/ras/RegisterDomainMS/doctor/reserve-order/ysbCancel", request -> {
            Map<String, Object> booking = mine(server, request, "bookings", "reserveOrderSn", request.param("reserve_order_sn"), "预约不存在");
            String reason = request.param("reason");
            if (reason == null || reason.isBlank()) throw new StandInServer.Refused(400, "请输入取消拼号原因");
            if (!WAIT_TREATMENT.equals(booking.get("orderStatus")) || !"Y".equals(booking.get("isUserShowMark"))) {
                throw new StandInServer.Refused(400, "该预约不能取消");
            }
            String refundSn = "RF" + booking.get("reserveOrderSn");
            booking.put("orderStatus", REFUND_PROCESSING);
            booking.put("orderStatusText", "退款中");
            booking.put("reason", reason);
            booking.put("refundFee", booking.get("reserveFee"));
            booking.put("refundOrderSn", refundSn);
            booking.put("refundCreateTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("refundOrderSn", refundSn);
            answer.put("reserveOrderSn", booking.get("reserveOrderSn"));
            answer.put("orderStatus", REFUND_PROCESSING);
            return answer;
        });
    }

    /** An expert's bookable session whose column equals value (for a signed-in doctor); refused when there is none. */
    private static Map<String, Object> expert(StandInServer server, StandInServer.Request request, String column, String value)
            throws StandInServer.Refused {
        request.user();
        Map<String, Object> expert = server.find("experts", column, value);
        if (expert == null) throw new StandInServer.Refused(404, "专家不存在");
        return expert;
    }

    /** The pay order of orderSn: a referral's service order or a booking; null when there is none. */
    static Map<String, Object> payOrder(StandInServer server, String orderSn) {
        Map<String, Object> referral = server.find("referrals", "morderSn", orderSn);
        return referral != null ? referral : server.find("bookings", "reserveOrderSn", orderSn);
    }

    /** A referral is unpaid while its statusFlag is 0; a booking while it waits for payment. */
    static boolean isPaid(Map<String, Object> order) {
        return order.containsKey("statusFlag") ? !"0".equals(String.valueOf(order.get("statusFlag")))
                : !WAIT_PAY.equals(order.get("orderStatus"));
    }

    /** What WeChat reports once the patient has paid (a test stands for the patient). */
    static void markPaid(Map<String, Object> order) {
        if (order.containsKey("statusFlag")) {
            order.put("statusFlag", 1);
        } else {
            order.put("orderStatus", WAIT_TREATMENT);
            order.put("orderStatusText", "待就诊");
        }
        order.put("payMethod", "wechat");
    }

    /** The row of the signed-in doctor whose column equals value; refused when there is none. */
    private static Map<String, Object> mine(StandInServer server, StandInServer.Request request, String table,
                                            String column, String value, String missing) throws StandInServer.Refused {
        Object doctor = request.user().get("doctorId");
        for (Map<String, Object> row : server.table(table)) {
            if (value != null && value.equals(String.valueOf(row.get(column))) && same(row.get("doctorId"), String.valueOf(doctor))) {
                return row;
            }
        }
        throw new StandInServer.Refused(404, missing);
    }

    /** One page of the matching rows: in a PageData (list, total) or as the data with total and currentPage beside it. */
    private static Object page(StandInServer.Request request, String pageParam, String sizeParam,
                               List<Map<String, Object>> rows, Predicate<Map<String, Object>> match, boolean pageData) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (match.test(row)) hits.add(row);
        }
        int page = number(request.param(pageParam), 1);
        int size = number(request.param(sizeParam), 10);
        List<Map<String, Object>> list = hits.subList(Math.min(hits.size(), (page - 1) * size), Math.min(hits.size(), page * size));
        if (!pageData) return new StandInServer.Answer(new ArrayList<>(list)).with("total", hits.size()).with("currentPage", page);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", new ArrayList<>(list));
        data.put("total", hits.size());
        data.put("current", page);
        return data;
    }

    static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Math.max(1, (int) Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** An empty or absent filter matches everything. */
    private static boolean same(Object field, String filter) {
        return filter == null || filter.isEmpty() || filter.equals(String.valueOf(field));
    }

    private static boolean contains(Object field, String filter) {
        return filter == null || filter.isEmpty() || (field != null && String.valueOf(field).contains(filter));
    }
}
