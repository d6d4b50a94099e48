/*
 * Setters accept any value, including null or zero, so range checks belong to callers.
 * QueryFilterUtilTest expects page 0 to come back as these defaults.
 */
package com.lc.ibps.base.db.mybatis.domain;

import com.lc.ibps.api.base.page.Page;

/**
 * 默认分页参数，第1页，每页20条
 */
public class DefaultPage implements Page {
	private Integer page = 1;
	private Integer limit = 20;

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}
}
