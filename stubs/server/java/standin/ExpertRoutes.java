package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Cloud consultation rooms (rooms, members with their roles and pins, join requests), asking an
 * expert (experts and their tags, consultation orders, payment, refund), the expert's side of the
 * same orders (accept, end) and the expert's suggested prescriptions, copied into a new
 * prescription. Seeded from expert.json; the consultation orders are askType 4: requests about
 * other orders on the shared paths are handed on to the route registered before.
 */
final class ExpertRoutes {

    private static final String G = "sxx/aas/aas/cloudGroup/";
    private static final String C = "sxx/uas/UserBasicMS/doctor/consultation/";
    private static final String Y = "sxx/aas/aas/doctor/order/";
    private static final String O = "sxx/aas/aas/order/";
    private static final String S = "sxx/tras/treatmentMS/doctor/suggest/prescription/";
    private static final String P = "sxx/tras/treatmentMS/doctor/prescription/";
    private static final String[] STATUS_TEXT = {"全部", "待支付", "待接诊", "进行中", "已完成", "已结束", "已退款"};
    private static final int WAIT_PAY = 1, WAITING = 2, IN_PROCESS = 3, COMPLETED = 4, REFUND = 6;
    private static final int OWNER = 1, MANAGER = 2, MAX_MANAGERS = 3;

    private ExpertRoutes() {
    }

    static void register(StandInServer server) {
        rooms(server);
        experts(server);
        orders(server);
        suggestions(server);
    }

    // ---- cloud rooms ----

    private static void rooms(StandInServer server) {
        server.route(G + "list", request -> {
            Object me = me(request);
            String join = request.param("isJoin");
            String name = request.param("groupName");
            return page(request, roomsOf(server, me, room -> {
                boolean joined = member(server, room, me) != null;
                if ("1".equals(join)) return joined && !pinned(server, room, me);
                if ("0".equals(join)) return !joined && contains(room.get("groupName"), name);
                return contains(room.get("groupName"), name);
            }));
        });
        server.route(G + "bossTopList", request -> {
            Object me = me(request);
            return page(request, roomsOf(server, me, room -> member(server, room, me) != null && pinned(server, room, me)));
        });
        server.route(G + "getFoldNum", request -> {
            request.user();
            Map<String, Object> settings = server.table("cloudGroupSettings").isEmpty() ? null : server.table("cloudGroupSettings").get(0);
            return map("foldNum", settings == null ? 0 : settings.get("foldNum"));
        });
        server.route(G + "detail", request -> {
            Object me = me(request);
            Map<String, Object> room = room(server, request);
            Map<String, Object> mine = member(server, room, me);
            if (mine == null) throw new StandInServer.Refused(403, "您不在该诊室");
            Map<String, Object> detail = new LinkedHashMap<>(room);
            detail.put("role", mine.get("role"));
            detail.put("isTop", mine.get("isTop"));
            detail.put("memberNum", members(server, room, m -> true).size());
            detail.put("applyNum", applies(server, room).size());
            return detail;
        });
        server.route(G + "createGroup", request -> {
            Map<String, Object> user = request.user();
            String name = request.param("groupName");
            if (name == null || name.trim().isEmpty()) throw new StandInServer.Refused(400, "请输入诊室名称");
            for (Map<String, Object> room : server.table("cloudGroups")) {
                if (same(room.get("doctorId"), user.get("doctorId")) && name.trim().equals(room.get("groupName"))) {
                    throw new StandInServer.Refused(400, "诊室名称已存在");
                }
            }
            String groupId = "G" + (10000 + server.table("cloudGroups").size() + 1);
            Map<String, Object> room = map("groupId", groupId);
            room.put("groupName", name.trim());
            room.put("doctorId", user.get("doctorId"));
            room.put("doctorName", user.get("doctorName"));
            room.put("verifyType", 3);
            room.put("systemIsTop", 0);
            room.put("createTime", now());
            room.put("lastMsgTime", now());
            server.table("cloudGroups").add(room);
            addMember(server, groupId, user.get("doctorId"), OWNER);
            return groupId;
        });
        server.route(G + "joinGroup", request -> {
            Object me = me(request);
            Map<String, Object> room = joinable(server, request, me);
            if (!same(room.get("verifyType"), 1)) throw new StandInServer.Refused(400, "该诊室需要管理员验证，请申请加入");
            addMember(server, room.get("groupId"), me, 0);
            return true;
        });
        server.route(G + "apply", request -> {
            Object me = me(request);
            Map<String, Object> room = joinable(server, request, me);
            String remark = request.param("applyRemark");
            if (remark == null || remark.trim().isEmpty()) throw new StandInServer.Refused(400, "请填写申请原因");
            for (Map<String, Object> apply : applies(server, room)) {
                if (same(apply.get("doctorId"), me)) throw new StandInServer.Refused(400, "您已申请，请等待管理员验证");
            }
            Map<String, Object> doctor = server.find("doctors", "doctorId", me);
            Map<String, Object> apply = map("id", server.table("cloudGroupApplies").size() + 1);
            apply.put("groupId", room.get("groupId"));
            apply.put("doctorId", me);
            apply.put("doctorName", doctor == null ? "" : doctor.get("doctorName"));
            apply.put("doctorAvatar", "");
            apply.put("applyRemark", remark.trim());
            apply.put("status", 0);
            server.table("cloudGroupApplies").add(apply);
            return apply.get("id");
        });
        server.route(G + "agree", request -> {
            Object me = me(request);
            Map<String, Object> apply = server.find("cloudGroupApplies", "id", request.param("id"));
            if (apply == null || !same(apply.get("status"), 0)) throw new StandInServer.Refused(404, "申请不存在或已处理");
            Map<String, Object> room = server.find("cloudGroups", "groupId", apply.get("groupId"));
            manager(server, room, me);
            apply.put("status", 1);
            if (member(server, room, apply.get("doctorId")) == null) addMember(server, room.get("groupId"), apply.get("doctorId"), 0);
            return null;
        });
        server.route(G + "user/apply/list", request -> {
            Object me = me(request);
            Map<String, Object> room = room(server, request);
            manager(server, room, me);
            return page(request, applies(server, room));
        });
        server.route(G + "user/list", request -> {
            Map<String, Object> room = room(server, request);
            mine(server, room, me(request));
            return page(request, members(server, room, m -> true));
        });
        server.route(G + "manage/list", request -> {
            Map<String, Object> room = room(server, request);
            mine(server, room, me(request));
            return page(request, members(server, room, m -> same(m.get("role"), MANAGER)));
        });
        server.route(G + "set/top", request -> {
            Map<String, Object> room = room(server, request);
            mine(server, room, me(request)).put("isTop", "1".equals(request.param("isTop")) ? 1 : 0);
            return null;
        });
        server.route(G + "set/manage", request -> {
            Map<String, Object> room = room(server, request);
            owner(server, room, me(request));
            List<Map<String, Object>> chosen = new ArrayList<>();
            Object ids = request.body.get("doctorIds");
            if (ids instanceof List) {
                for (Object id : (List<?>) ids) {
                    Map<String, Object> m = member(server, room, id);
                    if (m == null || same(m.get("role"), OWNER)) throw new StandInServer.Refused(400, "请选择诊室成员");
                    if (!same(m.get("role"), MANAGER)) chosen.add(m);
                }
            }
            if (chosen.isEmpty()) throw new StandInServer.Refused(400, "请选择成员");
            if (members(server, room, m -> same(m.get("role"), MANAGER)).size() + chosen.size() > MAX_MANAGERS) {
                throw new StandInServer.Refused(400, "最多设置" + MAX_MANAGERS + "名管理员");
            }
            for (Map<String, Object> m : chosen) m.put("role", MANAGER);
            return null;
        });
        server.route(G + "cancel/manage", request -> {
            Map<String, Object> room = room(server, request);
            owner(server, room, me(request));
            Map<String, Object> m = member(server, room, request.param("doctorId"));
            if (m == null || !same(m.get("role"), MANAGER)) throw new StandInServer.Refused(400, "该成员不是管理员");
            m.put("role", 0);
            return null;
        });
        server.route(G + "set/verifyType", request -> {
            Map<String, Object> room = room(server, request);
            manager(server, room, me(request));
            String type = request.param("verifyType");
            if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) throw new StandInServer.Refused(400, "验证方式不存在");
            room.put("verifyType", Integer.parseInt(type));
            return null;
        });
        server.route(G + "set/means", request -> {
            Map<String, Object> room = room(server, request);
            manager(server, room, me(request));
            String name = request.param("groupName");
            if (name == null || name.trim().isEmpty()) throw new StandInServer.Refused(400, "请输入诊室名称");
            room.put("groupName", name.trim());
            room.put("groupMeans", request.param("groupMeans"));
            return null;
        });
        server.route(G + "dismiss", request -> {
            Map<String, Object> room = room(server, request);
            owner(server, room, me(request));
            Object groupId = room.get("groupId");
            server.table("cloudGroups").remove(room);
            server.table("cloudGroupMembers").removeIf(m -> same(m.get("groupId"), groupId));
            server.table("cloudGroupApplies").removeIf(a -> same(a.get("groupId"), groupId));
            return null;
        });
        server.route(G + "exit", request -> {
            Map<String, Object> room = room(server, request);
            Map<String, Object> mine = mine(server, room, me(request));
            if (same(mine.get("role"), OWNER)) throw new StandInServer.Refused(400, "群主不能退出，请解散诊室");
            server.table("cloudGroupMembers").remove(mine);
            return null;
        });
        server.route(G + "jpush", request -> {
            Map<String, Object> room = room(server, request);
            mine(server, room, me(request));
            Map<String, Object> push = new LinkedHashMap<>(request.body);
            push.put("time", now());
            server.table("cloudGroupPushes").add(push);
            return null;
        });
    }

    private static List<Map<String, Object>> roomsOf(StandInServer server, Object me, Predicate<Map<String, Object>> match) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> room : server.table("cloudGroups")) {
            if (!match.test(room)) continue;
            Map<String, Object> row = new LinkedHashMap<>(room);
            Map<String, Object> mine = member(server, room, me);
            row.put("isTop", mine == null ? 0 : mine.get("isTop"));
            row.put("isInto", mine == null ? 0 : 1);
            found.add(row);
        }
        return found;
    }

    private static boolean pinned(StandInServer server, Map<String, Object> room, Object me) {
        Map<String, Object> mine = member(server, room, me);
        return same(room.get("systemIsTop"), 1) || (mine != null && same(mine.get("isTop"), 1));
    }

    private static Map<String, Object> room(StandInServer server, StandInServer.Request request) throws StandInServer.Refused {
        Map<String, Object> room = server.find("cloudGroups", "groupId", request.param("groupId"));
        if (room == null) throw new StandInServer.Refused(404, "诊室不存在");
        return room;
    }

    /** A room the doctor may still join: not a member yet, and joining not forbidden. */
    private static Map<String, Object> joinable(StandInServer server, StandInServer.Request request, Object me) throws StandInServer.Refused {
        Map<String, Object> room = room(server, request);
        if (member(server, room, me) != null) throw new StandInServer.Refused(400, "您已在该诊室");
        if (same(room.get("verifyType"), 2)) throw new StandInServer.Refused(400, "该诊室已禁止加入");
        return room;
    }

    private static Map<String, Object> member(StandInServer server, Map<String, Object> room, Object doctorId) {
        for (Map<String, Object> m : server.table("cloudGroupMembers")) {
            if (same(m.get("groupId"), room.get("groupId")) && same(m.get("doctorId"), doctorId)) return m;
        }
        return null;
    }

    private static Map<String, Object> mine(StandInServer server, Map<String, Object> room, Object me) throws StandInServer.Refused {
        Map<String, Object> m = member(server, room, me);
        if (m == null) throw new StandInServer.Refused(403, "您不在该诊室");
        return m;
    }

    private static void manager(StandInServer server, Map<String, Object> room, Object me) throws StandInServer.Refused {
        Object role = mine(server, room, me).get("role");
        if (!same(role, OWNER) && !same(role, MANAGER)) throw new StandInServer.Refused(403, "仅群主和管理员可操作");
    }

    private static void owner(StandInServer server, Map<String, Object> room, Object me) throws StandInServer.Refused {
        if (!same(mine(server, room, me).get("role"), OWNER)) throw new StandInServer.Refused(403, "仅群主可操作");
    }

    private static List<Map<String, Object>> members(StandInServer server, Map<String, Object> room, Predicate<Map<String, Object>> match) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> m : server.table("cloudGroupMembers")) {
            if (same(m.get("groupId"), room.get("groupId")) && match.test(m)) found.add(m);
        }
        return found;
    }

    private static List<Map<String, Object>> applies(StandInServer server, Map<String, Object> room) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> a : server.table("cloudGroupApplies")) {
            if (same(a.get("groupId"), room.get("groupId")) && same(a.get("status"), 0)) found.add(a);
        }
        return found;
    }

    /** A member row, named after the doctor's stored account; id is the doctor's id. */
    private static void addMember(StandInServer server, Object groupId, Object doctorId, int role) {
        Map<String, Object> doctor = server.find("doctors", "doctorId", doctorId);
        Map<String, Object> m = map("groupId", groupId);
        m.put("id", doctorId);
        m.put("doctorId", doctorId);
        m.put("doctorName", doctor == null ? "" : doctor.get("doctorName"));
        m.put("doctorAvatar", "");
        m.put("doctorOrgName", doctor == null ? "" : doctor.get("workInstName"));
        m.put("doctorDeptName", doctor == null ? "" : doctor.get("clinicalDeptName"));
        m.put("role", role);
        m.put("isTop", 0);
        server.table("cloudGroupMembers").add(m);
    }

    // ---- experts ----

    private static void experts(StandInServer server) {
        server.route(C + "expert/list", request -> {
            request.user();
            String tag = request.param("tagId");
            String name = request.param("doctorName");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> expert : server.table("consultationExperts")) {
                boolean tagged = tag == null || "0".equals(tag)
                        || (expert.get("tagIds") instanceof List && ((List<?>) expert.get("tagIds")).stream().anyMatch(t -> same(t, tag)));
                if (tagged && contains(expert.get("doctorName"), name)) found.add(expert);
            }
            return pageOf(request, "page", found);
        });
        server.route(C + "tag/list", request -> {
            request.user();
            return server.table("consultationTags");
        });
        server.route(C + "expert/detail", request -> {
            request.user();
            Map<String, Object> expert = server.find("consultationExperts", "doctorId", request.param("doctorId"));
            if (expert == null) throw new StandInServer.Refused(404, "专家不存在");
            return expert;
        });
    }

    // ---- consultation orders: the asking doctor, payment, the expert ----

    private static void orders(StandInServer server) {
        server.route(Y + "create", request -> {
            Map<String, Object> user = request.user();
            Map<String, Object> expert = server.find("consultationExperts", "doctorId", request.param("doctorId"));
            if (expert == null) throw new StandInServer.Refused(404, "专家不存在");
            if (request.param("aiAskOrderId") == null) throw new StandInServer.Refused(400, "请选择患者问诊单");
            // the patient comes from the inquiry sheet, when the inquiry area holds it
            Map<String, Object> sheet = server.find("inquirySheets", "id", request.param("aiAskOrderId"));
            if (sheet == null) sheet = map("id", request.param("aiAskOrderId"));
            int seq = server.table("consultations").size() + 1;
            Map<String, Object> order = map("orderId", 90000 + seq);
            order.put("orderNo", "HZ" + order.get("orderId"));
            order.put("askType", 4);
            order.put("groupId", "GC" + order.get("orderId"));
            order.put("ysbDoctorId", user.get("doctorId"));
            order.put("ysbDoctorName", user.get("doctorName"));
            order.put("ysbWorkInstName", user.get("workInstName"));
            order.put("ysbDoctorPhoto", "");
            order.put("doctorId", expert.get("doctorId"));
            order.put("doctorName", expert.get("doctorName"));
            order.put("doctorTitle", expert.get("titleName"));
            order.put("docPhoto", expert.get("avatar"));
            order.put("doctorWorkInstName", expert.get("workInstName"));
            order.put("deptName", expert.get("deptName"));
            order.put("orgCode", expert.get("organizationCode"));
            order.put("patientId", sheet.get("patientId"));
            order.put("patientName", sheet.get("patientName"));
            order.put("patientSex", sheet.get("patientSex"));
            order.put("aiAskOrderId", sheet.get("id"));
            order.put("checklist", request.param("checklist"));
            order.put("amount", String.valueOf(Math.round(Double.parseDouble(String.valueOf(expert.get("consultationPrice"))) * 100)));
            order.put("userImName", "doctor_" + expert.get("doctorId"));
            order.put("createTime", now());
            order.put("isPasSuggest", 0);
            status(order, WAIT_PAY);
            server.table("consultations").add(order);
            Map<String, Object> created = map("orderId", order.get("orderId"));
            created.put("orderNo", order.get("orderNo"));
            created.put("groupId", order.get("groupId"));
            created.put("expireTime", "");
            return created;
        });
        server.route(Y + "listToYsb", request -> {
            Object me = me(request);
            String status = request.param("orderStatus");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> order : server.table("consultations")) {
                if (same(order.get("ysbDoctorId"), me) && (status == null || "0".equals(status) || same(order.get("sheetStatus"), status))) {
                    found.add(order);
                }
            }
            return listAnswer(request, found);
        });
        server.route(Y + "getAssembleDetailToYsb", request -> detail(asker(server, request)));
        // a patient's inquiry sheet sent into the consultation: recorded on the order
        server.route(Y + "sendAIAskOrder", request -> {
            Map<String, Object> order = asker(server, request);
            Map<String, Object> sheet = server.find("inquirySheets", "id", request.param("aiOrderId"));
            if (sheet == null || !same(sheet.get("doctorId"), me(request))) throw new StandInServer.Refused(404, "问诊单不存在");
            order.put("aiAskOrderId", sheet.get("id"));
            return null;
        });
        server.route(Y + "refund", request -> {
            Map<String, Object> order = asker(server, request);
            if (!same(order.get("sheetStatus"), WAITING)) throw new StandInServer.Refused(400, "当前订单状态不可取消");
            Map<String, Object> refund = map("outRefundNo", "RF" + order.get("orderNo"));
            refund.put("orderNo", order.get("orderNo"));
            refund.put("refundFee", order.get("amount"));
            refund.put("refundDesc", "医生取消会诊");
            refund.put("refundStatus", "1");
            refund.put("createTime", now());
            order.put("refundVo", refund);
            status(order, REFUND);
            return null;
        });
        server.route(Y + "finishAskToYsb", request -> {
            Map<String, Object> order = asker(server, request);
            if (!same(order.get("sheetStatus"), IN_PROCESS)) throw new StandInServer.Refused(400, "会诊未在进行中");
            finish(order);
            return null;
        });
        StandInServer.Route payInfo = server.routeOf("sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo");
        server.route("sxx/fas/FinanceDomainMS/pay/wxPay2/getPayInfo", request -> {
            Map<String, Object> order = server.find("consultations", "orderNo", request.param("orderSn"));
            if (order == null) return handOn(payInfo, request);
            request.user();
            if (!same(order.get("sheetStatus"), WAIT_PAY)) throw new StandInServer.Refused(400, "订单已支付");
            Map<String, Object> info = map("orderId", order.get("orderNo"));
            info.put("appId", "wx-standin");
            info.put("partnerId", "standin");
            info.put("prePayId", "prepay-" + server.newToken());
            info.put("nonceStr", server.newToken());
            info.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // paySign is a value from server.newToken(), not a signature over the other payment
            // fields as WeChat Pay requires, so a real WeChat Pay client would reject these
            // parameters.
            info.put("paySign", server.newToken());
            return info;
        });
        StandInServer.Route otherZeroPay = server.routeOf("sxx/fas/FinanceDomainMS/pay/wxPay2/doctorOffllineZeroPay");
        server.route("sxx/fas/FinanceDomainMS/pay/wxPay2/doctorOffllineZeroPay", request -> {
            Map<String, Object> order = server.find("consultations", "orderNo", request.param("orderSn"));
            if (order == null && otherZeroPay != null) return otherZeroPay.handle(request);
            if (order == null || !same(order.get("ysbDoctorId"), me(request))) throw new StandInServer.Refused(404, "订单不存在");
            if (!same(order.get("sheetStatus"), WAIT_PAY)) throw new StandInServer.Refused(400, "订单已支付");
            if (Double.parseDouble(String.valueOf(order.get("amount"))) != 0) throw new StandInServer.Refused(400, "订单需要支付");
            Map<String, Object> pay = map("orderNo", order.get("orderNo"));
            pay.put("driver", "offline");
            pay.put("payTime", now());
            order.put("orderPay", pay);
            status(order, WAITING);
            return null;
        });

        // the expert's side: the same paths serve the inquiries, which are handed on
        StandInServer.Route list = server.routeOf(O + "list");
        server.route(O + "list", request -> {
            if (!"4".equals(request.param("askType"))) return handOn(list, request);
            Object me = me(request);
            String status = request.param("orderStatus");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> order : server.table("consultations")) {
                if (same(order.get("doctorId"), me) && !same(order.get("sheetStatus"), WAIT_PAY)
                        && (status == null || "0".equals(status) || same(order.get("sheetStatus"), status))) {
                    found.add(order);
                }
            }
            return listAnswer(request, found);
        });
        StandInServer.Route assemble = server.routeOf(O + "getAssembleDetail");
        server.route(O + "getAssembleDetail", request -> {
            Map<String, Object> order = server.find("consultations", "orderNo", request.param("orderNo"));
            return order == null ? handOn(assemble, request) : detail(expertOf(server, request, order));
        });
        StandInServer.Route byNo = server.routeOf(O + "detail");
        server.route(O + "detail", request -> {
            Map<String, Object> order = server.find("consultations", "orderNo", request.param("orderNo"));
            return order == null ? handOn(byNo, request) : expertOf(server, request, order);
        });
        StandInServer.Route receive = server.routeOf(O + "receiveAsk");
        server.route(O + "receiveAsk", request -> {
            Map<String, Object> order = server.find("consultations", "orderNo", request.param("orderNo"));
            if (order == null) return handOn(receive, request);
            expertOf(server, request, order);
            if (!same(order.get("sheetStatus"), WAITING)) throw new StandInServer.Refused(400, "该会诊已被接诊或已结束");
            order.put("admissionsTime", now());
            status(order, IN_PROCESS);
            return map("groupId", order.get("groupId"));
        });
        StandInServer.Route finish = server.routeOf(O + "finishAsk");
        server.route(O + "finishAsk", request -> {
            Map<String, Object> order = server.find("consultations", "orderNo", request.param("orderNo"));
            if (order == null) return handOn(finish, request);
            expertOf(server, request, order);
            if (!same(order.get("sheetStatus"), IN_PROCESS)) throw new StandInServer.Refused(400, "会诊未在进行中");
            finish(order);
            return null;
        });
    }

    private static Map<String, Object> asker(StandInServer server, StandInServer.Request request) throws StandInServer.Refused {
        Map<String, Object> order = server.find("consultations", "orderNo", request.param("orderNo"));
        if (order == null || !same(order.get("ysbDoctorId"), me(request))) throw new StandInServer.Refused(404, "订单不存在");
        return order;
    }

    private static Map<String, Object> expertOf(StandInServer server, StandInServer.Request request, Map<String, Object> order) throws StandInServer.Refused {
        Object me = me(request);
        if (!same(order.get("doctorId"), me) && !same(order.get("ysbDoctorId"), me)) throw new StandInServer.Refused(404, "订单不存在");
        return order;
    }

    private static Object detail(Map<String, Object> order) {
        Map<String, Object> detail = map("orderAskVo", order);
        detail.put("orderPay", order.get("orderPay"));
        detail.put("refundVo", order.get("refundVo"));
        detail.put("userImName", order.get("userImName"));
        return detail;
    }

    private static void status(Map<String, Object> order, int status) {
        order.put("sheetStatus", status);
        order.put("orderStatus", status);
        order.put("orderStatusText", STATUS_TEXT[status]);
    }

    private static void finish(Map<String, Object> order) {
        order.put("suspendTime", now());
        status(order, COMPLETED);
    }

    // ---- suggested prescriptions ----

    private static void suggestions(StandInServer server) {
        server.route(S + "submit", request -> {
            Object me = me(request);
            Map<String, Object> order = server.find("consultations", "orderNo", request.param("askOrderNo"));
            if (order == null || !same(order.get("doctorId"), me)) throw new StandInServer.Refused(404, "会诊不存在");
            if (!same(order.get("sheetStatus"), IN_PROCESS)) throw new StandInServer.Refused(400, "会诊未在进行中");
            List<Map<String, Object>> drugs = new ArrayList<>();
            if (request.body.get("drugs") instanceof List) {
                for (Object d : (List<?>) request.body.get("drugs")) {
                    @SuppressWarnings("unchecked") Map<String, Object> drug = new LinkedHashMap<>((Map<String, Object>) d);
                    if (decimal(drug.get("quantity")) <= 0) throw new StandInServer.Refused(400, "药品数量不能为0");
                    drugs.add(drug);
                }
            }
            if (drugs.isEmpty()) throw new StandInServer.Refused(400, "请添加药品");
            String type = request.param("type");
            Map<String, Object> suggest = map("id", server.table("suggestPrescriptions").size() + 1);
            suggest.put("askOrderNo", order.get("orderNo"));
            suggest.put("type", type);
            suggest.put("typeDesc", typeDesc(type));
            suggest.put("createdDateTime", now());
            for (Map<String, Object> drug : drugs) drug.put("suggestPrescriptionId", suggest.get("id"));
            suggest.put("drugs", drugs);
            server.table("suggestPrescriptions").add(suggest);
            order.put("isPasSuggest", 1);
            return suggest.get("id");
        });
        server.route(S + "list", request -> {
            Object me = me(request);
            Map<String, Object> order = server.find("consultations", "orderNo", request.param("askOrderNo"));
            if (order == null || (!same(order.get("doctorId"), me) && !same(order.get("ysbDoctorId"), me))) {
                throw new StandInServer.Refused(404, "会诊不存在");
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> s : server.table("suggestPrescriptions")) {
                if (same(s.get("askOrderNo"), order.get("orderNo"))) found.add(s);
            }
            return found;
        });
        server.route(S + "detail", request -> suggestion(server, request, "suggestPrescriptionId"));
        server.route(P + "invokeProgramme/suggest/herbalOrGrain", request -> {
            Map<String, Object> suggest = suggestion(server, request, "id");
            Map<String, Object> programme = map("id", suggest.get("id"));
            programme.put("programName", suggest.get("typeDesc"));
            programme.put("drugs", products(server, suggest));
            return programme;
        });
        server.route(P + "invokeProgramme/suggest/patentOrMaterial", request ->
                map("drugs", products(server, suggestion(server, request, "id"))));
        // the search answers name the keyword they were found for
        for (String form : new String[]{"herbal", "grain", "patent", "material"}) {
            StandInServer.Route search = server.routeOf(P + "searchProductForYsb/" + form);
            server.route(P + "searchProductForYsb/" + form, request -> {
                Object found = handOn(search, request);
                if (found instanceof Map) {
                    @SuppressWarnings("unchecked") Map<String, Object> answer = (Map<String, Object>) found;
                    answer.put("keyword", request.param("keyword"));
                }
                return found;
            });
        }
    }

    private static Map<String, Object> suggestion(StandInServer server, StandInServer.Request request, String idParam) throws StandInServer.Refused {
        request.user();
        Map<String, Object> suggest = server.find("suggestPrescriptions", "id", request.param(idParam));
        if (suggest == null) throw new StandInServer.Refused(404, "建议处方不存在");
        return suggest;
    }

    /** The suggestion's drugs as the organisation's products, with the suggested quantities. */
    private static List<Object> products(StandInServer server, Map<String, Object> suggest) {
        List<Object> items = new ArrayList<>();
        for (Object d : (List<?>) suggest.get("drugs")) {
            Map<?, ?> drug = (Map<?, ?>) d;
            Map<String, Object> product = server.find("products", "pharmacopoeiaId", drug.get("pharmacopoeiaId"));
            Map<String, Object> item = product == null ? new LinkedHashMap<>() : new LinkedHashMap<>(product);
            item.put("pharmacopoeiaId", drug.get("pharmacopoeiaId"));
            item.put("productName", drug.get("productName"));
            item.put("unit", drug.get("unit"));
            item.put("quantity", String.valueOf(drug.get("quantity")));
            if (product != null && item.get("price") == null) item.put("price", product.get("salesPrice"));
            items.add(item);
        }
        return items;
    }

    private static String typeDesc(String type) {
        if ("herbal".equals(type)) return "中药饮片";
        if ("grain".equals(type)) return "中药颗粒";
        if ("patent".equals(type)) return "中西成药";
        return "医用材料";
    }

    // ---- helpers ----

    private static Object me(StandInServer.Request request) throws StandInServer.Refused {
        return request.user().get("doctorId");
    }

    private static Object handOn(StandInServer.Route before, StandInServer.Request request) throws StandInServer.Refused {
        if (before == null) throw new StandInServer.Refused(404, "接口不存在: " + request.path);
        return before.handle(request);
    }

    /** One page (pageNo, pageSize) of rows as PageData. */
    private static Map<String, Object> page(StandInServer.Request request, List<Map<String, Object>> rows) {
        return pageOf(request, "pageNo", rows);
    }

    private static Map<String, Object> pageOf(StandInServer.Request request, String pageParam, List<Map<String, Object>> rows) {
        int page = Math.max(1, number(request.param(pageParam), 1));
        int size = Math.max(1, number(request.param("pageSize"), 20));
        Map<String, Object> data = map("list", new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))));
        data.put("total", rows.size());
        data.put("current", page);
        return data;
    }

    /** A page of rows as the answer's data, with the total beside it. */
    private static Object listAnswer(StandInServer.Request request, List<Map<String, Object>> rows) {
        Map<String, Object> page = page(request, rows);
        return new StandInServer.Answer(page.get("list")).with("total", rows.size());
    }

    private static int number(Object value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double decimal(Object value) {
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    private static boolean contains(Object field, String filter) {
        return filter == null || filter.isEmpty() || String.valueOf(field).contains(filter);
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
