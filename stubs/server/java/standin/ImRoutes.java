package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * IM and push messages: the doctor's IM account (a fresh sig each time), the push alias, the
 * conversation list with its unread counts, a group's message history, the doctor's common phrases
 * and the push message lists.
 */
final class ImRoutes {

    private ImRoutes() {
    }

    static void register(StandInServer server) {
        server.route("sxx/aas/aas/account/get", request -> {
            Map<String, Object> account = server.find("imAccounts", "doctorId", request.user().get("doctorId"));
            if (account == null) throw new StandInServer.Refused(20404, "未开通聊天账号");
            Map<String, Object> answer = new LinkedHashMap<>(account);
            answer.remove("doctorId");
            answer.put("userSig", server.newToken());
            return answer;
        });
        server.route("sxx/comas/comas/jpush/deleteAlias", request -> {
            request.user();
            server.table("jpushAliases").removeIf(row -> String.valueOf(row.get("alias")).equals(request.param("alias")));
            return null;
        });
        server.route("sxx/aas/aas/message/forDoctor/im/imGroupList", request -> {
            List<Map<String, Object>> rows = rowsOf(server, "imGroups", "doctorId", request.user().get("doctorId"));
            rows.sort(Comparator.comparing((Map<String, Object> row) -> number(row.get("msgTime"))).reversed());
            return page(rows, request);
        });
        server.route("sxx/aas/aas/message/im/delImMsg", request -> {
            Object doctorId = request.user().get("doctorId");
            String groupId = request.param("groupId");
            boolean removed = server.table("imGroups").removeIf(row ->
                    String.valueOf(row.get("doctorId")).equals(String.valueOf(doctorId)) && String.valueOf(row.get("groupId")).equals(groupId));
            if (!removed) throw new StandInServer.Refused(20404, "会话不存在");
            return null;
        });
        server.route("sxx/aas/aas/message/im/imMsgList", request -> {
            request.user();
            List<Map<String, Object>> rows = rowsOf(server, "imMessages", "groupId", request.param("groupID"));
            rows.sort(Comparator.comparing((Map<String, Object> row) -> number(row.get("msgTime"))).reversed());
            Map<String, Object> page = page(rows, request);
            // each page reads oldest first
            Collections.reverse((List<?>) page.get("records"));
            return page;
        });
        server.route("sxx/aas/aas/commonPhrases/title/list", request ->
                rowsOf(server, "phraseTitles", "doctorId", request.user().get("doctorId")));
        server.route("sxx/aas/aas/commonPhrases/content/list", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : rowsOf(server, "phrases", "doctorId", request.user().get("doctorId"))) {
                if (String.valueOf(row.get("titleId")).equals(request.param("titleId"))) rows.add(row);
            }
            return page(rows, request);
        });
        server.route("sxx/aas/aas/commonPhrases/content/add", request -> {
            Object doctorId = request.user().get("doctorId");
            String content = request.param("content");
            if (content == null || content.trim().isEmpty()) throw new StandInServer.Refused(400, "请输入常用语");
            Map<String, Object> title = server.find("phraseTitles", "id", request.param("titleId"));
            if (title == null || !String.valueOf(title.get("doctorId")).equals(String.valueOf(doctorId))) {
                throw new StandInServer.Refused(20404, "常用语分组不存在");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", server.table("phrases").size() + 1);
            row.put("titleId", title.get("id"));
            row.put("doctorId", doctorId);
            row.put("content", content.trim());
            server.table("phrases").add(row);
            return null;
        });
        server.route("sxx/aas/aas/jpushmessage/queryJpushMessageHistory", request -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : rowsOf(server, "jpushMessages", "doctorId", request.user().get("doctorId"))) {
                if (String.valueOf(row.get("businessType")).equals(request.param("businessType"))) rows.add(row);
            }
            rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("createTime"))).reversed());
            // the list itself as data, its row count as the answer's total (what the screens page by)
            return new StandInServer.Answer(page(rows, request).get("records")).with("total", rows.size());
        });
    }

    private static List<Map<String, Object>> rowsOf(StandInServer server, String table, String column, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.table(table)) {
            if (String.valueOf(row.get(column)).equals(String.valueOf(value))) rows.add(row);
        }
        return rows;
    }

    /** The page the request asks for (pageNo from 1, pageSize rows), with the row and page counts. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, StandInServer.Request request) {
        int pageNo = Math.max(1, (int) number(request.param("pageNo")));
        int pageSize = Math.max(1, request.param("pageSize") == null ? 20 : (int) number(request.param("pageSize")));
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize))));
        page.put("total", rows.size());
        page.put("current", pageNo);
        page.put("pages", (rows.size() + pageSize - 1) / pageSize);
        return page;
    }

    private static long number(Object value) {
        try {
            return (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
