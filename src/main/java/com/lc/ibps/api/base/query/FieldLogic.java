/*
 * A relation together with the list of conditions it joins.
 */
package com.lc.ibps.api.base.query;

import java.util.List;

/**
 * 条件组合
 */
public interface FieldLogic {

	FieldRelation getFieldRelation();

	List<Object> getWhereClauses();
}
