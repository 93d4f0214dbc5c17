/*
 * Supplies BaseResponse with a Content payload: a total count and a list of ExamReportListByType
 * rows.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.ExamReportListByType;

import java.util.List;

public class ExamReportListByTypeRes extends BaseResponse<ExamReportListByTypeRes.Content> {

	/**
	 * An inner, non-static class: building one with new needs an enclosing
	 * ExamReportListByTypeRes. Nothing here ties total to rows.size().
	 */
	public class Content {
		private int total;
		private List<ExamReportListByType> rows;

		public int getTotal() {
			return total;
		}

		public Content setTotal(int total) {
			this.total = total;
			return this;
		}

		public List<ExamReportListByType> getRows() {
			return rows;
		}

		public Content setRows(List<ExamReportListByType> rows) {
			this.rows = rows;
			return this;
		}
	}
}
