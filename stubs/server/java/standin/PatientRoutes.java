package standin;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The doctor's patients (kept per doctor: listed newest first, searched by name, phone or ID
 * number, paged; added or completed, with the doctor's matching patients answered instead of a
 * duplicate), the organization's address rule, the patient-import QR code, the region list and the map
 * geocoder that places an address in those regions.
 */
final class PatientRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private PatientRoutes() {
    }

    static void register(StandInServer server) {
        server.route("sxx/xuas/XuserBasicMS/doctor/patient/list", request -> {
            Object doctorId = request.user().get("doctorId");
            String kw = request.param("kw") == null ? "" : request.param("kw").trim();
            List<Map<String, Object>> matched = new ArrayList<>();
            for (Map<String, Object> row : server.table("patients")) {
                if (!String.valueOf(doctorId).equals(String.valueOf(row.get("doctorId")))) continue;
                if (kw.isEmpty() || text(row, "patientName").contains(kw) || text(row, "patientPhone").contains(kw)
                        || text(row, "patientIdNo").equalsIgnoreCase(kw)) {
                    matched.add(view(row));
                }
            }
            Collections.reverse(matched);
            int pageNo = Math.max(1, number(request.param("pageNo"), 1));
            int pageSize = Math.max(1, number(request.param("pageSize"), 20));
            int from = Math.min(matched.size(), (pageNo - 1) * pageSize);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", matched.subList(from, Math.min(matched.size(), from + pageSize)));
            page.put("total", matched.size());
            page.put("current", pageNo);
            page.put("pages", (matched.size() + pageSize - 1) / pageSize);
            return page;
        });
        server.route("sxx/xuas/XuserBasicMS/doctor/patient/detail", request -> view(own(server, request, request.param("patientId"))));
        server.route("sxx/xuas/XuserBasicMS/doctor/patient/add", request -> {
            Object doctorId = request.user().get("doctorId");
            String name = request.param("patientName") == null ? "" : request.param("patientName").trim();
            String phone = request.param("patientPhone");
            String idNo = request.param("patientIdNo") == null ? "" : request.param("patientIdNo").trim().toUpperCase();
            if (name.isEmpty()) throw new StandInServer.Refused(400, "请输入患者姓名");
            if (phone == null || !phone.matches("1\\d{10}")) throw new StandInServer.Refused(400, "请输入正确的手机号");
            if (!idNo.isEmpty() && birthday(idNo) == null) throw new StandInServer.Refused(400, "请输入正确的身份证号");
            String patientId = request.param("patientId");
            Map<String, Object> row = patientId == null ? null : own(server, request, patientId);
            List<Map<String, Object>> same = new ArrayList<>();
            for (Map<String, Object> other : server.table("patients")) {
                if (other == row || !String.valueOf(doctorId).equals(String.valueOf(other.get("doctorId")))) continue;
                boolean sameId = !idNo.isEmpty() && idNo.equals(text(other, "patientIdNo"));
                boolean samePerson = row == null && name.equals(text(other, "patientName")) && phone.equals(text(other, "patientPhone"));
                if (sameId || samePerson) same.add(view(other));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("hasPatients", same);
            if (!same.isEmpty()) return answer;
            if (row == null) {
                row = new LinkedHashMap<>();
                long max = 0;
                for (Map<String, Object> other : server.table("patients")) max = Math.max(max, number(String.valueOf(other.get("patientId")), 0));
                row.put("patientId", max + 1);
                row.put("doctorId", doctorId);
                row.put("createtime", LocalDateTime.now().format(TIME));
                row.put("count", 0);
                row.put("source", request.param("source"));
                server.table("patients").add(row);
            }
            for (String key : new String[]{"patientName", "patientPhone", "patientIdNo", "province", "city", "county", "address", "description"}) {
                String value = request.param(key);
                if (value != null) row.put(key, key.equals("patientIdNo") ? idNo : key.equals("patientName") ? name : value);
            }
            answer.put("newPatient", view(row));
            return answer;
        });
        server.route("sxx/uas/UserBasicMS/doctor/organization/getOrgIsAddress", request -> {
            Map<String, Object> org = server.find("organizations", "organizationCode", request.user().get("organizationCode"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("isAddress", org == null ? 0 : org.get("isAddress"));
            return answer;
        });
        server.route("sxx/uas/UserBasicMS/doctor/getImportQRCode", request -> {
            Map<String, Object> user = request.user();
            if (!"2".equals(String.valueOf(user.get("checkStatus")))) {
                throw new StandInServer.Refused(400, "医生认证通过后才能生成患者导入码");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("qrCode", server.baseUrl() + "standin/qrcode/import?doctorId=" + user.get("doctorId")
                    + "&organizationCode=" + user.get("organizationCode"));
            return answer;
        });
        // the import code's picture: a QR code of the doctor and organization the address names
        server.route("standin/qrcode/import", request -> {
            if (server.find("doctors", "doctorId", request.param("doctorId")) == null) throw new StandInServer.Refused(404, "医生不存在");
            try {
                BitMatrix matrix = new QRCodeWriter().encode("doctorId=" + request.param("doctorId")
                        + "&organizationCode=" + request.param("organizationCode"), BarcodeFormat.QR_CODE, 240, 240);
                BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 240; x++) {
                    for (int y = 0; y < 240; y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return new StandInServer.Raw("image/png", png.toByteArray());
            } catch (WriterException | IOException e) {
                throw new IllegalStateException(e);
            }
        });
        server.route("sxx/uas/UserBasicMS/doctor/city/get", request -> {
            String code = request.param("code") == null || request.param("code").isEmpty() ? "0" : request.param("code");
            List<Map<String, Object>> children = new ArrayList<>();
            for (Map<String, Object> region : server.table("regions")) {
                if (code.equals(String.valueOf(region.get("parentCode")))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("code", region.get("code"));
                    item.put("name", region.get("name"));
                    children.add(item);
                }
            }
            return children;
        });
        // the map geocoder (in its own answer shape): the coordinates of the most specific region the address names, level by level
        server.route("ws/geocoder/v1/", request -> {
            String address = String.valueOf(request.param("address"));
            Map<String, Object> found = null;
            for (boolean deeper = true; deeper; ) {
                deeper = false;
                String parent = found == null ? "0" : text(found, "code");
                for (Map<String, Object> region : server.table("regions")) {
                    if (!deeper && parent.equals(text(region, "parentCode")) && address.contains(text(region, "name"))) {
                        found = region;
                        deeper = true;
                    }
                }
            }
            return new StandInServer.Raw("application/json;charset=UTF-8", found == null ? "{\"status\":347,\"message\":\"查询无结果\"}"
                    : "{\"status\":0,\"message\":\"query ok\",\"result\":{\"location\":{\"lng\":" + found.get("lng") + ",\"lat\":" + found.get("lat")
                    + "},\"ad_info\":{\"adcode\":\"" + found.get("code") + "\"}}}");
        });
    }

    /** The signed-in doctor's patient with this id; refused when there is none. */
    private static Map<String, Object> own(StandInServer server, StandInServer.Request request, String patientId)
            throws StandInServer.Refused {
        Map<String, Object> row = server.find("patients", "patientId", patientId);
        if (row == null || !String.valueOf(request.user().get("doctorId")).equals(String.valueOf(row.get("doctorId")))) {
            throw new StandInServer.Refused(404, "患者不存在");
        }
        return row;
    }

    /** A stored patient as the app reads it: sex and age from the ID number, the display texts. */
    static Map<String, Object> view(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        String idNo = text(row, "patientIdNo");
        LocalDate birthday = birthday(idNo);
        out.put("idCardNo", idNo);
        out.put("patientIdCardNoText", idNo);
        out.put("patientPhoneText", text(row, "patientPhone"));
        out.put("sexText", birthday == null ? "" : (idNo.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        out.put("ageText", birthday == null ? "" : String.valueOf(birthday.until(LocalDate.now()).getYears()));
        out.put("birthday", birthday == null ? "" : birthday.toString());
        out.put("sourceName", "1".equals(String.valueOf(row.get("source"))) ? "医生添加" : "扫码登记");
        return out;
    }

    /** The birthday of a valid 18-character ID number (check digit included), else null. */
    private static LocalDate birthday(String idNo) {
        if (!idNo.matches("\\d{17}[\\dX]")) return null;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idNo.charAt(i) - '0') * weights[i];
        if ("10X98765432".charAt(sum % 11) != idNo.charAt(17)) return null;
        try {
            LocalDate date = LocalDate.parse(idNo.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return date.isAfter(LocalDate.now()) ? null : date;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(Map<String, Object> row, String key) {
        Object value = row.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private static int number(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
