/*
 * Stand-in for the app's backend (not the real server): the learning host (LearnApi, paths /app/learn/...):
 * material categories and materials with read records, exams, make-up exams, grades and the topic bank.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.*;

final class LearnArea extends Area {
    LearnArea(StubServer srv) {
        super(srv, "app/learn/");
    }

    @Override
    void routes() {
        on("learnFirstTypeInfo", q -> list(db.find("learnTypes", "pid", "0")));
        on("learnSecondTypeList", q -> list(db.find("learnTypes", "pid", s(q, "id"))));
        on("pagelearnFieldInfo", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : db.find("learnFields", "firstType", s(q, "firstType"), "secondType", s(q, "secondType"))) {
                String read = db.get("learnReads", "userCode", s(q, "userCode"), "resourceId", s(m, "id")) == null ? "0" : "1";
                if ((s(q, "learnStatus").isEmpty() || s(q, "learnStatus").equals(read)) && like(m, "title", s(q, "parame"))) {
                    rows.add(merge(m, obj("readState", read, "url", srv.fileUrl(s(m, "file")))));
                }
            }
            return page(rows, i(q, "page"), i(q, "rows"));
        });
        on("submitRead", q -> {
            db.need("learnFields", "id", s(q, "resourceId"));
            db.add("learnReads", obj("userCode", s(q, "userCode"), "resourceId", s(q, "resourceId"),
                    "startTime", s(q, "startTime"), "endedTime", s(q, "endedTime")));
            return "学习记录已提交";
        });
        on("getTopicTypeCodeList", q -> list(db.all("topicTypes")));
        on("getAllTopicInfo", q -> {
            JsonObject bank = db.get("topicBanks", "companyCode", s(q, "companyCode"));
            if (bank == null) {
                return "操作成功";
            }
            return obj("fileName", s(bank, "file"), "filePath", srv.fileUrl(s(bank, "file")));
        });
        on("getPRAExamList", q -> exams("PRA", q));
        on("getSYNExamList", q -> exams("SYN", q));
        on("getSYNExamInfo", q -> list(map(db.find("grades", "userCode", s(q, "userCode"), "examCode", s(q, "examCode")),
                g -> obj("examCode", s(g, "examCode"), "examType", s(g, "examType")))));
        on("getExamReportListByType", q -> page(db.find("grades", "userCode", s(q, "userCode"), "examType", s(q, "examType")), i(q, "page"), i(q, "rows")));
        on("getSYNSupplementaryExam", q -> page(map(db.find("makeupExams", "userCode", s(q, "userCode")),
                m -> merge(m, obj("fileName", srv.fileUrl(s(m, "file"))))), i(q, "page"), i(q, "rows")));
        on("addPRAExamGradeInfo", q -> grade(q, "PRA").get("topicGrade").getAsString());
        on("addSYNExamGradeInfo", q -> grade(q, "SYN"));
        on("addSYNSupplementaryExamGradeInfo", q -> {
            JsonObject m = db.need("makeupExams", "userCode", s(q, "userCode"), "examCode", s(q, "examCode"));
            m.addProperty("status", "1");
            return grade(q, "BK").get("topicGrade").getAsString();
        });
    }

    private JsonObject exams(String type, JsonObject q) {
        return page(map(db.find("exams", "examType", type, "companyCode", s(q, "companyCode")), e -> merge(e, obj("fileName", srv.fileUrl(s(e, "file"))))),
                i(q, "page"), i(q, "rows"));
    }

    private JsonObject grade(JsonObject q, String type) {
        db.need("exams", "examCode", s(q, "examCode"));
        int supplementary = db.find("grades", "userCode", s(q, "userCode"), "examCode", s(q, "examCode"), "examType", "BK").size();
        return db.add("grades", merge(q, obj("examType", type, "createTime", Store.now(), "supplementaryNumber", supplementary,
                "topicGrade", s(q, "topicGrade").isEmpty() ? "0" : s(q, "topicGrade"))));
    }
}
