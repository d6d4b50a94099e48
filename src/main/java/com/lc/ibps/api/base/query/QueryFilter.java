/*
 * Bundles conditions, paging and sort order for one query; in the default implementation, any part
 * left unset is null.
 */
package com.lc.ibps.api.base.query;

import com.lc.ibps.api.base.page.Page;

import java.util.List;

/**
 * 查询过滤器
 */
public interface QueryFilter {

	FieldLogic getFieldLogic();

	Page getPage();

	List<FieldSort> getFieldSortList();
}
