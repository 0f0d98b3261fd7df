package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Inquiry sheets: the sheet types a doctor can send, the sheets patients have filled in (paged,
 * by patient and keyword), a sheet's detail and the link of a type's sheet page.
 */
final class InquiryRoutes {

    private InquiryRoutes() {
    }

    static void register(StandInServer server) {
        server.route("sxx/xuas/XuserBasicMS/interactionApi/aiAskOrder/typeList", request -> {
            request.user();
            return server.table("inquirySheetTypes");
        });
        server.route("sxx/tras/treatmentMS/doctor/askOrder/getList", request -> {
            String doctor = String.valueOf(request.user().get("doctorId"));
            String patientId = request.param("patientId");
            String keyword = request.param("patientInfo");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> sheet : server.table("inquirySheets")) {
                if (!doctor.equals(String.valueOf(sheet.get("doctorId")))) continue;
                if (patientId != null && !patientId.equals(String.valueOf(sheet.get("patientId")))) continue;
                if (keyword != null && !keyword.isEmpty() && !(String.valueOf(sheet.get("patientName")) + sheet.get("orderNo")).contains(keyword)) continue;
                hits.add(sheet);
            }
            int page = ReferralRoutes.number(request.param("page"), 1);
            int size = ReferralRoutes.number(request.param("pageSize"), 20);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", new ArrayList<>(hits.subList(Math.min(hits.size(), (page - 1) * size), Math.min(hits.size(), page * size))));
            data.put("total", hits.size());
            data.put("current", page);
            return data;
        });
        server.route("sxx/tras/treatmentMS/doctor/askOrder/getDetail", request -> {
            Map<String, Object> sheet = server.find("inquirySheets", "id", request.param("id"));
            if (sheet == null || !String.valueOf(request.user().get("doctorId")).equals(String.valueOf(sheet.get("doctorId")))) {
                throw new StandInServer.Refused(404, "问诊单不存在");
            }
            return sheet;
        });
        server.route("sxx/tras/treatmentMS/doctor/askOrder/getShareData", request -> {
            Object doctor = request.user().get("doctorId");
            if (server.find("inquirySheetTypes", "type", request.param("type")) == null) throw new StandInServer.Refused(400, "问诊单类型不存在");
            String url = server.baseUrl() + "h5/askOrder?type=" + request.param("type") + "&doctorId=" + doctor;
            Map<String, Object> share = new LinkedHashMap<>();
            share.put("url", url);
            share.put("shareUrl", url + "&share=1");
            share.put("qrcodeUrl", url + "&qrcode=1");
            return share;
        });
    }
}
