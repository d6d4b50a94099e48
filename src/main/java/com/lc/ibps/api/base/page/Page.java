/*
 * Read contract for the page number and page size a query asks for.
 */
package com.lc.ibps.api.base.page;

/**
 * 分页参数
 */
public interface Page {

	Integer getPage();

	Integer getLimit();
}
