package standin;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Patients' inquiry orders of the doctor (table askOrders; sheetStatus 1 wait pay, 2 waiting, 3 in
 * process, 4 completed, 5 end, 6 refund): the list, the detail, accepting (its IM group opens and the
 * inquiry's time starts), finishing, the platform phone call and the video call of an inquiry, the
 * patient's rating, the inquiry's medical record, and whether the doctor must pass the face check
 * first. A request that names no order of this table (remote consultations, askType 4, are another
 * area's) goes on to the route registered before for the same path.
 */
final class ChatRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String ORDER = "sxx/aas/aas/order/";
    private static final String EMR = "sxx/tras/treatmentMS/doctor/emr/";

    private ChatRoutes() {
    }

    static void register(StandInServer server) {
        if (server.routeOf("sxx/uas/UserBasicMS/doctor/checkface") == null) {
            server.route("sxx/uas/UserBasicMS/doctor/checkface", request ->
                    map("checkface", Integer.valueOf(1).equals(request.user().get("checkfaceStatus")) ? 1 : 0));
        }
        route(server, ORDER + "list", request -> {
            Object doctorId = request.user().get("doctorId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : server.table("askOrders")) {
                if (!same(row.get("doctorId"), doctorId)) continue;
                if (given(request.param("patientId")) && !same(row.get("patientId"), request.param("patientId"))) continue;
                if (given(request.param("askType")) && !same(row.get("askType"), request.param("askType"))) continue;
                if (given(request.param("orderStatus")) && !same(row.get("sheetStatus"), request.param("orderStatus"))) continue;
                rows.add(row);
            }
            if (rows.isEmpty()) throw new NotMine();
            rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("createTime"))).reversed());
            int pageNo = Math.max(1, number(request.param("pageNo"), 1));
            int pageSize = Math.max(1, number(request.param("pageSize"), 20));
            int from = Math.min(rows.size(), (pageNo - 1) * pageSize);
            return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
        });
        route(server, ORDER + "detail", request -> own(server, request, "orderNo"));
        route(server, ORDER + "getAssembleDetail", request -> {
            Map<String, Object> order = own(server, request, "orderNo");
            return map("orderAskVo", order, "orderPay", order.get("orderPay"), "refundVo", order.get("refundVo"));
        });
        route(server, ORDER + "receiveAsk", request -> {
            Map<String, Object> order = own(server, request, "orderNo");
            if (!same(order.get("sheetStatus"), 2)) throw new StandInServer.Refused(400, "该问诊不是待接诊状态");
            LocalDateTime now = LocalDateTime.now();
            order.put("sheetStatus", 3);
            order.put("orderStatusText", "进行中");
            order.put("admissionsTime", now.format(TIME));
            order.put("expireTime", now.plusMinutes(number(String.valueOf(order.get("duration")), 1440)).format(TIME));
            return map("groupId", order.get("groupId"));
        });
        route(server, ORDER + "finishAsk", request -> {
            Map<String, Object> order = inProcess(own(server, request, "orderNo"));
            order.put("sheetStatus", 4);
            order.put("orderStatusText", "已完成");
            order.put("overTime", LocalDateTime.now().format(TIME));
            return null;
        });
        // the platform rings the doctor's number first, then relays the call to the patient
        route(server, ORDER + "doctor/confirmPhoneNo", request -> {
            Map<String, Object> order = inProcess(own(server, request, "orderNo"));
            String phone = request.param("doctorBuildPhone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new StandInServer.Refused(400, "请输入正确的手机号");
            order.put("doctorBuildPhone", phone);
            return order.get("relayPhone");
        });
        // the video call: the order is named by its id here; seconds left of the inquiry's time
        route(server, ORDER + "getVideoDuration", request -> {
            Map<String, Object> order = inProcess(byId(server, request));
            long left = java.time.Duration.between(LocalDateTime.now(), LocalDateTime.parse(String.valueOf(order.get("expireTime")), TIME)).getSeconds();
            return String.valueOf(Math.max(0, left));
        });
        route(server, "sxx/aas/aas/video/app/notify", request -> {
            Map<String, Object> order = inProcess(byId(server, request));
            order.put("videoStatus", number(request.param("status"), 0));
            return null;
        });
        route(server, ORDER + "cancelVideoCall", request -> {
            own(server, request, "orderNo").put("videoStatus", 0);
            return null;
        });
        server.route(ORDER + "queryOrderAppraise", request -> {
            request.user();
            for (Map<String, Object> appraise : server.table("orderAppraises")) {
                if (same(appraise.get("orderNo"), request.param("orderNo")) || same(appraise.get("orderId"), request.param("orderNo"))) return appraise;
            }
            throw new StandInServer.Refused(404, "患者暂未评价");
        });
        // the record of an inquiry (its order number is the record's source), unless the prescribing area answers it
        if (server.routeOf(EMR + "getEmrBySourceNo") == null) {
            server.route(EMR + "getEmrBySourceNo", request -> {
                Map<String, Object> order = server.find("askOrders", "orderNo", request.param("sourceNo"));
                if (order == null || !same(order.get("doctorId"), request.user().get("doctorId"))) throw new StandInServer.Refused(404, "病历不存在");
                return map("patientName", order.get("patientName"), "patientSex", order.get("patientSex"),
                        "patientAge", order.get("patientAge"), "emrInfo", order.get("emr"));
            });
        }
        if (server.routeOf(EMR + "saveForAsk") == null) {
            server.route(EMR + "saveForAsk", request -> {
                Map<String, Object> order = own(server, request, "orderNo");
                if (!(request.body.get("emr") instanceof Map)) throw new StandInServer.Refused(400, "请填写病历");
                order.put("emr", request.body.get("emr"));
                order.put("moStatus", 2);
                return order.get("orderNo");
            });
        }
    }

    /** Thrown when a request names no row of askOrders. */
    private static final class NotMine extends RuntimeException {
    }

    /** Registers mine for path; what it does not hold goes to the route before (an empty list or 404 without one). */
    private static void route(StandInServer server, String path, StandInServer.Route mine) {
        StandInServer.Route before = server.routeOf(path);
        server.route(path, request -> {
            try {
                return mine.handle(request);
            } catch (NotMine e) {
                if (before != null) return before.handle(request);
                if (path.endsWith("/list")) return new ArrayList<>();
                throw new StandInServer.Refused(404, "问诊订单不存在");
            }
        });
    }

    /** The doctor's own order named by the parameter. */
    private static Map<String, Object> own(StandInServer server, StandInServer.Request request, String param) throws StandInServer.Refused {
        return mine(server.find("askOrders", "orderNo", request.param(param)), request);
    }

    /** The order named by its id (under the orderNo key). */
    private static Map<String, Object> byId(StandInServer server, StandInServer.Request request) throws StandInServer.Refused {
        return mine(server.find("askOrders", "orderId", request.param("orderNo")), request);
    }

    private static Map<String, Object> mine(Map<String, Object> order, StandInServer.Request request) throws StandInServer.Refused {
        if (order == null) throw new NotMine();
        if (!same(order.get("doctorId"), request.user().get("doctorId"))) throw new StandInServer.Refused(404, "问诊订单不存在");
        return order;
    }

    private static Map<String, Object> inProcess(Map<String, Object> order) throws StandInServer.Refused {
        if (!same(order.get("sheetStatus"), 3)) throw new StandInServer.Refused(400, "问诊不在进行中");
        return order;
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    private static boolean given(String value) {
        return value != null && !value.isEmpty() && !"0".equals(value);
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }
}
