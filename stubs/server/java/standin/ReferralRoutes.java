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

        // medical orders' pay paths: other orders go on to the area that registered the path before (RecipeRoutes)
        StandInServer.Route payInfo = server.routeOf("sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo");
        StandInServer.Route isOffline = server.routeOf("sxx/tras/treatmentMS/doctor/morder/isOfflinePay");
        StandInServer.Route offline = server.routeOf("sxx/tras/treatmentMS/doctor/morder/offlinePay");
        server.route("sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo", request -> {
            request.user();
            String orderSn = request.param("orderSn");
            Map<String, Object> order = payOrder(server, orderSn);
            if (order == null && payInfo != null) return payInfo.handle(request);
            if (order == null) throw new StandInServer.Refused(404, "订单不存在");
            if (isPaid(order)) throw new StandInServer.Refused(400, "订单已支付");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("orderId", orderSn);
            if ("DOCTOR_APP_NATIVE".equals(request.param("wxpay"))) {
                info.put("payQRCode", "wxp://" + orderSn + "/" + server.newToken());
            } else {
                info.put("appId", "wx-standin");
                info.put("partnerId", "standin");
                info.put("prePayId", "prepay-" + server.newToken());
                info.put("nonceStr", server.newToken());
                info.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                info.put("paySign", server.newToken());
            }
            return info;
        });
        server.route("sxx/fas/pay/order/getOrderInfo", request -> {
            Map<String, Object> order = payOrder(server, request.param("orderSn"));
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

    private static int number(String value, int fallback) {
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
