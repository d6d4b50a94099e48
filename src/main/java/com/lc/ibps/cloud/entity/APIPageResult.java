/*
 * Serializable page descriptor holding page number, page size and total record count; the total
 * number of pages is computed on demand rather than stored.
 */
package com.lc.ibps.cloud.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("分页对象")
public class APIPageResult implements Serializable {
	
	private static final long serialVersionUID = 657406105094323352L;
	
	@ApiModelProperty(value = "分页大小")
	private Integer limit;
	
	@ApiModelProperty(value = "页数")
	private Integer page;
	
	@ApiModelProperty(value = "总记录数")
	private Integer totalCount;
	
	public APIPageResult() {}

	public APIPageResult(int page, int limit, int totalCount) {
		this.page = page;
		this.limit = limit;
		this.totalCount = totalCount;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	@ApiModelProperty(value = "总页数")
	public Integer getTotalPages() {
		// A non-positive total or page size yields zero pages, which also keeps the division below
		// from dividing by zero.
		if (totalCount <= 0) {
			return 0;
		}
		if (limit <= 0) {
			return 0;
		}
		int count = totalCount / limit;
		// Rounds up any partial page: totalCount 25 with limit 10 gives 2 full pages plus
		// remainder 5, so 3.
		if (totalCount % limit > 0) {
			count++;
		}
		return count;
	}
}
