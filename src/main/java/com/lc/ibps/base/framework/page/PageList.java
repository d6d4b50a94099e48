/*
 * A list of rows that also carries its paging totals. The constructor copies the rows into this
 * list and keeps the PageResult by reference.
 */
package com.lc.ibps.base.framework.page;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 一页数据及其分页结果
 */
public class PageList<E> extends ArrayList<E> {

	private static final long serialVersionUID = -6356934917470937426L;

	private PageResult pageResult;

	public PageList(Collection<? extends E> rows, PageResult pageResult) {
		super(rows);
		this.pageResult = pageResult;
	}

	public PageResult getPageResult() {
		return pageResult;
	}
}
