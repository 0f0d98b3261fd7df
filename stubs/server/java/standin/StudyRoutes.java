/*
 * Answers the study-area routes from the in-memory tables of StandInServer. The list routes filter
 * copies of the rows by optional parameters and return one page with list, total, current and
 * pages. Likes, collections and follows are stored as rows pairing the request user's doctorId
 * with an item id. The mark helper clears and optionally re-adds those rows, marked reads them
 * back, and count totals them per post.
 */
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Study: banners, articles (information), hot topics with their posts, videos and the doctor's
 * collections, likes and follows, and the switches of the study home.
 */
final class StudyRoutes {

    private static final String MS = "sxx/mdas/MediaDomainMS/doctor/";

    private StudyRoutes() {
    }

    static void register(StandInServer server) {
        server.route(MS + "banner/list", request ->
                filter(server.table("banners"), row -> same(row.get("bannerLocation"), request.param("bannerLocation"))));

        // toppingStatus 1 puts the pinned articles first; infoName narrows by title
        server.route(MS + "information/list", request -> {
            List<Map<String, Object>> rows = filter(server.table("information"), row ->
                    same(row.get("infoType"), request.param("infoType")) && contains(row.get("infoName"), request.param("infoName")));
            if ("1".equals(request.param("toppingStatus"))) {
                rows.sort(Comparator.comparing(row -> !"1".equals(String.valueOf(row.get("toppingStatus")))));
            }
            return page(rows, request);
        });

        server.route(MS + "hotTopic/list", request ->
                page(filter(server.table("hotTopics"), row -> contains(row.get("hotName"), request.param("hotName"))), request));

        server.route(MS + "video/list", request ->
                page(filter(server.table("videos"), row -> contains(row.get("title"), request.param("title"))), request));

        // articles by title and videos by title, the videos marked with class "video"
        StandInServer.Route search = request -> {
            String keywords = request.param("keywords");
            List<Map<String, Object>> found = filter(server.table("information"), row -> contains(row.get("infoName"), keywords));
            for (Map<String, Object> video : filter(server.table("videos"), row -> contains(row.get("title"), keywords))) {
                video.put("class", "video");
                found.add(video);
            }
            return found;
        };
        server.route(MS + "info/search", search);
        server.route(MS + "info/searchForApp", search);

        server.route(MS + "video/details", request -> {
            Map<String, Object> video = server.find("videos", "id", request.param("id"));
            if (video == null) throw new StandInServer.Refused(404, "视频不存在");
            Map<String, Object> detail = new LinkedHashMap<>(video);
            // the video file is the stand-in's own (it has none, so a player gets an error, not a picture)
            detail.put("videoUrl", server.baseUrl() + video.get("videoUrl"));
            detail.put("isCollection", marked(server, "videoCollections", request.user(), "videoId", video.get("id")) ? "1" : "0");
            return detail;
        });

        // isCollection 1 collects the video, 2 lets it go; the answer is the new state ("1" collected)
        server.route(MS + "video/isCollection", request -> {
            Map<String, Object> video = server.find("videos", "id", request.param("videoId"));
            if (video == null) throw new StandInServer.Refused(404, "视频不存在");
            boolean collect = "1".equals(request.param("isCollection"));
            mark(server, "videoCollections", request.user(), "videoId", video.get("id"), collect);
            return collect ? "1" : "0";
        });

        server.route(MS + "video/myCollection", request -> {
            Map<String, Object> user = request.user();
            return page(filter(server.table("videos"), row -> marked(server, "videoCollections", user, "videoId", row.get("id"))), request);
        });

        // the topic and its posts, each with what the doctor did to it
        server.route(MS + "subTopic/list", request -> {
            Map<String, Object> topic = server.find("hotTopics", "id", request.param("parentId"));
            if (topic == null) throw new StandInServer.Refused(404, "话题不存在");
            Map<String, Object> user = request.user();
            List<Map<String, Object>> posts = filter(server.table("subTopics"), row -> same(row.get("parentId"), request.param("parentId")));
            for (Map<String, Object> post : posts) {
                post.put("likes", String.valueOf(count(server, "subTopicLikes", "postId", post.get("id"))));
                post.put("collections", String.valueOf(count(server, "subTopicCollections", "postId", post.get("id"))));
                post.put("isLike", marked(server, "subTopicLikes", user, "postId", post.get("id")) ? 1 : 0);
                post.put("isCollected", marked(server, "subTopicCollections", user, "postId", post.get("id")) ? 1 : 0);
                post.put("isFollow", marked(server, "follows", user, "authorId", post.get("authorId")) ? 1 : 0);
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("hotTopic", topic);
            detail.put("subTopic", posts);
            return detail;
        });

        // userPostType "0" is a like, "1" a collect; type 1 sets it, 0 takes it back
        server.route(MS + "subTopic/likeAndFavorites", request -> {
            Map<String, Object> post = server.find("subTopics", "id", request.param("postId"));
            if (post == null) throw new StandInServer.Refused(404, "帖子不存在");
            String table = "0".equals(request.param("userPostType")) ? "subTopicLikes" : "subTopicCollections";
            mark(server, table, request.user(), "postId", post.get("id"), "1".equals(request.param("type")));
            return null;
        });

        server.route(MS + "subTopic/follow", request -> {
            String author = request.param("followedUsersId");
            if (server.find("subTopics", "authorId", author) == null) throw new StandInServer.Refused(404, "用户不存在");
            mark(server, "follows", request.user(), "authorId", author, "1".equals(request.param("type")));
            return null;
        });

        server.route("sxx/xuas/XuserBasicMS/doctor/systemConfig/getConfigByType", request -> {
            Map<String, Object> config = server.find("configByType", "type", request.param("type"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("flag", config == null ? 0 : config.get("flag"));
            return answer;
        });
    }

    /** Copies of the rows that pass. */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (test.test(row)) out.add(new LinkedHashMap<>(row));
        }
        return out;
    }

    /** A filter on a parameter: passes when the parameter is absent. */
    private static boolean same(Object value, String param) {
        return param == null || param.isEmpty() || param.equals(String.valueOf(value));
    }

    private static boolean contains(Object value, String part) {
        return part == null || part.isEmpty() || (value != null && String.valueOf(value).contains(part));
    }

    /** The page the request asks for (page from 1, pageSize rows) in the app's PageData shape. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, StandInServer.Request request) {
        int page = Math.max(1, number(request.param("page"), 1));
        int size = Math.max(1, number(request.param("pageSize"), 10));
        int from = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows.subList(from, Math.min(rows.size(), from + size)));
        data.put("total", rows.size());
        data.put("current", page);
        data.put("pages", (rows.size() + size - 1) / size);
        return data;
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Whether the doctor has a row in the table (likes, collections, follows) for the thing. */
    private static boolean marked(StandInServer server, String table, Map<String, Object> user, String column, Object thing) {
        for (Map<String, Object> row : server.table(table)) {
            if (same(row.get("doctorId"), String.valueOf(user.get("doctorId"))) && same(row.get(column), String.valueOf(thing))) return true;
        }
        return false;
    }

    private static void mark(StandInServer server, String table, Map<String, Object> user, String column, Object thing, boolean on) {
        server.table(table).removeIf(row -> same(row.get("doctorId"), String.valueOf(user.get("doctorId"))) && same(row.get(column), String.valueOf(thing)));
        if (on) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("doctorId", user.get("doctorId"));
            row.put(column, thing);
            server.table(table).add(row);
        }
    }

    private static int count(StandInServer server, String table, String column, Object thing) {
        int n = 0;
        for (Map<String, Object> row : server.table(table)) {
            if (same(row.get(column), String.valueOf(thing))) n++;
        }
        return n;
    }
}
