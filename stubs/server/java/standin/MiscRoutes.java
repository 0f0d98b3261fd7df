package standin;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Consumables (the materials and the doctor's orders of them, their delivery and WeChat pay info), feedback,
 * treatment service orders with their write-offs, and reserve activities.
 */
final class MiscRoutes {

    static final String PAY_INFO = "sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo";
    private static final String[] PAS_STATES = {"", "待支付", "已支付", "已发货", "已关闭", "已退费"};
    private static final String[] MOLDS = {"", "功能异常", "产品建议", "其他问题"};
    private static final String[] SERVICE_STATES = {"全部", "待核销", "核销中", "已完成", "已取消", "待退费", "已退费"};

    private MiscRoutes() {
    }

    static void register(StandInServer server) {
        registerConsumables(server);
        registerFeedback(server);
        registerServiceOrders(server);
        registerFollowUp(server);
        // The video-charge request of an order to the cashier: its connection status (0 none, 1 waiting).
        server.route("sxx/tras/treatmentMS/doctor/morder/updateOrderCashConnectStatus", request -> {
            Map<String, Object> order = server.find("cashierOrders", "moid", request.param("moid"));
            if (order == null || !mine(order, request.user())) throw new StandInServer.Refused(404, "订单不存在");
            String status = request.param("cashConnectStatus");
            if (!"0".equals(status) && !"1".equals(status)) throw new StandInServer.Refused(400, "状态错误");
            order.put("cashConnectStatus", Integer.parseInt(status));
            return status;
        });
        server.route("sxx/ras/RegisterDomainMS/doctor/reserve-activity/list", request -> {
            request.user();
            String status = request.param("activityStatus");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : server.table("reserveActivities")) {
                if (status == null || status.equals(row.get("activityStatus"))) rows.add(row);
            }
            return rows;
        });
    }

    private static void registerConsumables(StandInServer server) {
        server.route("sxx/tras/treatmentMS/doctor/ysb/material/list", request -> {
            request.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : server.table("materials")) {
                if (Objects.equals(row.get("enableFlag"), 1)) rows.add(row);
            }
            return page(rows, request);
        });
        server.route("sxx/tras/treatmentMS/doctor/ysb/materialOrder/create", request -> {
            Map<String, Object> user = request.user();
            Object items = request.body.get("materialList");
            if (!(items instanceof List) || ((List<?>) items).isEmpty()) throw new StandInServer.Refused(400, "请选择耗材");
            for (String field : new String[]{"shippingName", "shippingMobile", "shippingAddress"}) {
                if (blank(request.param(field))) throw new StandInServer.Refused(400, "请选择收货地址");
            }
            BigDecimal total = BigDecimal.ZERO;
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Object item : (List<?>) items) {
                Map<?, ?> line = (Map<?, ?>) item;
                Map<String, Object> material = server.find("materials", "id", line.get("materialId"));
                int num = line.get("num") instanceof Number ? ((Number) line.get("num")).intValue() : 0;
                if (material == null) throw new StandInServer.Refused(400, "耗材不存在");
                if (num < 1) throw new StandInServer.Refused(400, "采购数量不能小于1");
                BigDecimal price = new BigDecimal(String.valueOf(material.get("price"))).multiply(BigDecimal.valueOf(num));
                total = total.add(price);
                Map<String, Object> orderLine = new LinkedHashMap<>();
                orderLine.put("materialId", material.get("id"));
                orderLine.put("name", material.get("name"));
                orderLine.put("price", material.get("price"));
                orderLine.put("num", num);
                orderLine.put("totalPrice", price.setScale(2).toPlainString());
                lines.add(orderLine);
            }
            List<Map<String, Object>> orders = server.table("consumableOrders");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", orders.size() + 1);
            order.put("orderNo", "G" + System.currentTimeMillis() + orders.size());
            order.put("doctorId", user.get("doctorId"));
            order.put("doctorName", user.get("doctorName"));
            order.put("doctorPhone", user.get("phone"));
            setStatus(order, "1");
            order.put("totalAmount", total.setScale(2).toPlainString());
            order.put("shippingName", request.param("shippingName"));
            order.put("shippingMobile", request.param("shippingMobile"));
            order.put("shippingAddress", request.param("shippingAddress"));
            order.put("createTime", now());
            order.put("materialList", lines);
            orders.add(order);
            return order;
        });
        server.route("sxx/tras/treatmentMS/doctor/ysb/materialOrder/list", request -> {
            Map<String, Object> user = request.user();
            String status = request.param("status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : server.table("consumableOrders")) {
                boolean statusMatches = status == null || List.of(status.split(",")).contains(String.valueOf(order.get("status")));
                if (mine(order, user) && statusMatches) rows.add(0, order);
            }
            return page(rows, request);
        });
        server.route("sxx/tras/treatmentMS/doctor/ysb/materialOrder/detail", request -> consumableOrder(server, request));
        server.route("sxx/tras/treatmentMS/doctor/ysb/materialOrder/queryLogistics", request -> {
            Map<String, Object> order = consumableOrder(server, request);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("logisticsType", "2");
            info.put("shippingName", order.get("shippingName"));
            info.put("shippingMobile", order.get("shippingMobile"));
            info.put("shippingAddress", order.get("shippingAddress"));
            if (!blank((String) order.get("logisticsNo"))) {
                Map<String, Object> logistics = new LinkedHashMap<>();
                logistics.put("expName", order.get("logisticsCompany"));
                logistics.put("number", order.get("logisticsNo"));
                logistics.put("list", order.getOrDefault("traces", List.of()));
                info.put("logistics", logistics);
            }
            return info;
        });
        // Pay info of a consumables order; other orders go to the area that registered the path before.
        StandInServer.Route others = server.routeOf(PAY_INFO);
        server.route(PAY_INFO, request -> {
            Map<String, Object> order = server.find("consumableOrders", "orderNo", request.param("orderSn"));
            if (order == null && others != null) return others.handle(request);
            if (order == null || !mine(order, request.user())) throw new StandInServer.Refused(404, "订单不存在");
            if (!"1".equals(order.get("status"))) throw new StandInServer.Refused(400, "订单已支付");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("orderId", order.get("id"));
            // Unlike a real pay-info answer, which carries a prepay id issued by WeChat Pay and a
            // signature over the other fields, this stub returns a fixed app id and partner id and
            // fresh random tokens for the prepay id, nonce and paySign, so the WeChat Pay SDK
            // cannot start a real payment with them.
            info.put("appId", "wx-standin");
            info.put("partnerId", "standin");
            info.put("prePayId", "prepay-" + server.newToken());
            info.put("nonceStr", server.newToken());
            info.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            info.put("paySign", server.newToken());
            return info;
        });
    }

    private static void registerFeedback(StandInServer server) {
        server.route("sxx/xuas/XuserBasicMS/doctor/feedback/app/add", request -> {
            Map<String, Object> user = request.user();
            int mold = request.param("mold") == null ? 0 : Integer.parseInt(request.param("mold"));
            String description = request.param("description");
            if (mold < 1 || mold >= MOLDS.length) throw new StandInServer.Refused(400, "请选择反馈类型");
            if (blank(description)) throw new StandInServer.Refused(400, "请输入反馈内容");
            if (description.length() > 200) throw new StandInServer.Refused(400, "反馈内容不能超过200字");
            List<Map<String, Object>> feedbacks = server.table("feedbacks");
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("id", feedbacks.size() + 1);
            feedback.put("userId", user.get("doctorId"));
            feedback.put("userName", user.get("doctorName"));
            feedback.put("mold", mold);
            feedback.put("moldName", MOLDS[mold]);
            feedback.put("description", description.trim());
            feedback.put("phone", request.param("phone"));
            feedback.put("status", 0);
            feedback.put("createTime", now());
            feedbacks.add(feedback);
            return feedback;
        });
        server.route("sxx/xuas/XuserBasicMS/doctor/feedback/list", request -> {
            Map<String, Object> user = request.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> feedback : server.table("feedbacks")) {
                if (Objects.equals(feedback.get("userId"), user.get("doctorId"))) rows.add(0, feedback);
            }
            return page(rows, request);
        });
        server.route("sxx/xuas/XuserBasicMS/doctor/feedback/detail", request -> {
            Map<String, Object> feedback = server.find("feedbacks", "id", request.param("id"));
            if (feedback == null || !Objects.equals(feedback.get("userId"), request.user().get("doctorId"))) {
                throw new StandInServer.Refused(404, "反馈不存在");
            }
            return feedback;
        });
    }

    private static void registerServiceOrders(StandInServer server) {
        server.route("sxx/tras/treatmentMS/doctor/trasorder/getOrderList", request -> {
            Map<String, Object> user = request.user();
            String status = request.param("statusFlag");
            String keyword = request.param("keyword");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : server.table("treatmentOrders")) {
                if (!mine(order, user) || (status != null && !status.equals(String.valueOf(order.get("statusFlag"))))) continue;
                if (!blank(keyword) && !(order.get("orderSn") + " " + order.get("patientName")).contains(keyword.trim())) continue;
                rows.add(serviceRow(server, order));
            }
            return page(rows, request);
        });
        server.route("sxx/tras/treatmentMS/doctor/trasorder/detail", request -> serviceOrder(server, request, request.param("id")));
        server.route("sxx/tras/treatmentMS/doctor/trasorder/verifyOrderProgress", request -> {
            Map<String, Object> order = serviceOrder(server, request, request.param("id"));
            Object items = request.body.get("writeOffList");
            if (!(items instanceof List) || ((List<?>) items).isEmpty()) throw new StandInServer.Refused(400, "请输入核销次数");
            List<Map<String, Object>> done = new ArrayList<>();
            for (Object item : (List<?>) items) {
                Map<?, ?> line = (Map<?, ?>) item;
                Map<String, Object> product = product(order, line.get("productId"));
                int num = line.get("writeOffNum") instanceof Number ? ((Number) line.get("writeOffNum")).intValue() : 0;
                if (num < 1 || num > left(product)) throw new StandInServer.Refused(400, "核销次数不能超过剩余执行次数");
                Map<String, Object> writeOff = new LinkedHashMap<>();
                writeOff.put("productId", product.get("id"));
                writeOff.put("productName", product.get("productName"));
                writeOff.put("writeOffNum", num);
                done.add(writeOff);
            }
            for (Map<String, Object> writeOff : done) {
                Map<String, Object> product = product(order, writeOff.get("productId"));
                product.put("writeOffNumUsed", used(product) + (Integer) writeOff.get("writeOffNum"));
            }
            List<Map<String, Object>> records = server.table("writeOffs");
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("writeOffId", "W" + server.newCode());
            record.put("orderId", order.get("id"));
            record.put("createTime", now());
            record.put("writeOffList", done);
            records.add(record);
            updateServiceStatus(order);
            return serviceRow(server, order);
        });
        server.route("sxx/tras/treatmentMS/doctor/trasorder/getWriteOffDetail", request -> {
            Map<String, Object> order = serviceOrder(server, request, request.param("id"));
            Map<String, Object> last = lastWriteOff(server, order);
            if (last == null) throw new StandInServer.Refused(404, "暂无核销记录");
            return last;
        });
        server.route("sxx/tras/treatmentMS/doctor/trasorder/rollbackOrderProgress", request -> {
            Map<String, Object> record = server.find("writeOffs", "writeOffId", request.param("writeOffId"));
            if (record == null) throw new StandInServer.Refused(404, "核销记录不存在");
            Map<String, Object> order = serviceOrder(server, request, String.valueOf(record.get("orderId")));
            if (record != lastWriteOff(server, order)) throw new StandInServer.Refused(400, "只能撤销最近一次核销");
            for (Object item : (List<?>) record.get("writeOffList")) {
                Map<?, ?> line = (Map<?, ?>) item;
                Map<String, Object> product = product(order, line.get("productId"));
                product.put("writeOffNumUsed", used(product) - ((Number) line.get("writeOffNum")).intValue());
            }
            server.table("writeOffs").remove(record);
            updateServiceStatus(order);
            return serviceRow(server, order);
        });
    }

    /** Follow-up plan templates; the voice message is a file this server hands out. */
    private static void registerFollowUp(StandInServer server) {
        server.route("sxx/fuas/followUpMS/doctor/templatePlan/getTemplateDetail", request -> {
            Map<String, Object> template = server.find("followTemplates", "id", request.param("id"));
            if (template == null || !mine(template, request.user())) throw new StandInServer.Refused(404, "模板不存在");
            Map<String, Object> detail = new LinkedHashMap<>(template);
            if (template.get("voiceFile") != null) detail.put("videoUrl", server.baseUrl() + "sxx/fuas/followUpMS/voice/" + template.get("voiceFile"));
            return detail;
        });
        for (Map<String, Object> template : server.table("followTemplates")) {
            if (template.get("voiceFile") != null) {
                server.route("sxx/fuas/followUpMS/voice/" + template.get("voiceFile"), request -> template.get("voiceFile"));
            }
        }
    }

    /** A list row of a service order: its stored fields and what the doctor may do with it now. */
    private static Map<String, Object> serviceRow(StandInServer server, Map<String, Object> order) {
        Map<String, Object> row = new LinkedHashMap<>(order);
        row.remove("productList");
        List<String> names = new ArrayList<>();
        int left = 0;
        for (Object product : (List<?>) order.get("productList")) {
            names.add(String.valueOf(((Map<?, ?>) product).get("productName")));
            left += left(cast(product));
        }
        int status = ((Number) order.get("statusFlag")).intValue();
        row.put("productNameList", names);
        row.put("statusFlagText", SERVICE_STATES[status]);
        row.put("writeOffButton", left > 0 && (status == 1 || status == 2));
        row.put("writeOffRollbackRecordButton", lastWriteOff(server, order) != null && status != 4 && status != 6);
        return row;
    }

    /** Paid until the first write-off, in progress while executions are left, complete when none is. */
    private static void updateServiceStatus(Map<String, Object> order) {
        int used = 0;
        int left = 0;
        for (Object product : (List<?>) order.get("productList")) {
            used += used(cast(product));
            left += left(cast(product));
        }
        order.put("statusFlag", left == 0 ? 3 : used > 0 ? 2 : 1);
    }

    private static Map<String, Object> lastWriteOff(StandInServer server, Map<String, Object> order) {
        Map<String, Object> last = null;
        for (Map<String, Object> record : server.table("writeOffs")) {
            if (Objects.equals(record.get("orderId"), order.get("id"))) last = record;
        }
        return last;
    }

    private static Map<String, Object> serviceOrder(StandInServer server, StandInServer.Request request, String id)
            throws StandInServer.Refused {
        Map<String, Object> order = server.find("treatmentOrders", "id", id);
        if (order == null || !mine(order, request.user())) throw new StandInServer.Refused(404, "服务单不存在");
        return order;
    }

    private static Map<String, Object> product(Map<String, Object> order, Object id) throws StandInServer.Refused {
        for (Object product : (List<?>) order.get("productList")) {
            if (Objects.equals(String.valueOf(((Map<?, ?>) product).get("id")), String.valueOf(id))) return cast(product);
        }
        throw new StandInServer.Refused(400, "服务项目不存在");
    }

    private static int used(Map<String, Object> product) {
        return ((Number) product.get("writeOffNumUsed")).intValue();
    }

    /** Executions left: writeOffNum per unit times the units, less those written off. */
    private static int left(Map<String, Object> product) {
        return ((Number) product.get("writeOffNum")).intValue() * ((Number) product.get("num")).intValue() - used(product);
    }

    private static Map<String, Object> consumableOrder(StandInServer server, StandInServer.Request request) throws StandInServer.Refused {
        Map<String, Object> order = server.find("consumableOrders", "orderNo", request.param("orderNo"));
        if (order == null || !mine(order, request.user())) throw new StandInServer.Refused(404, "订单不存在");
        return order;
    }

    static void setStatus(Map<String, Object> order, String status) {
        order.put("status", status);
        order.put("statusDesc", PAS_STATES[Integer.parseInt(status)]);
    }

    private static boolean mine(Map<String, Object> row, Map<String, Object> user) {
        return Objects.equals(String.valueOf(row.get("doctorId")), String.valueOf(user.get("doctorId")));
    }

    /** One page of rows by the request's page (or pageNo) and pageSize, in the app's PageData shape. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, StandInServer.Request request) {
        String pageParam = request.param("page") != null ? request.param("page") : request.param("pageNo");
        int page = pageParam == null ? 1 : Integer.parseInt(pageParam);
        int size = request.param("pageSize") == null ? 10 : Integer.parseInt(request.param("pageSize"));
        int from = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        answer.put("total", rows.size());
        answer.put("current", page);
        answer.put("pages", (rows.size() + size - 1) / size);
        return answer;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object row) {
        return (Map<String, Object>) row;
    }
}
