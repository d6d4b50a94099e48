/*
 * Mutable condition group. The relation is fixed at construction, and callers add conditions by
 * changing the list that getWhereClauses returns.
 */
package com.lc.ibps.base.db.model;

import com.lc.ibps.api.base.query.FieldLogic;
import com.lc.ibps.api.base.query.FieldRelation;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认条件组合
 */
public class DefaultFieldLogic implements FieldLogic {
	private FieldRelation fieldRelation;
	/**
	 * Starts empty and is never replaced, so the getter hands out this live list; an empty list
	 * means no conditions.
	 */
	private List<Object> whereClauses = new ArrayList<Object>();

	public DefaultFieldLogic(FieldRelation fieldRelation) {
		this.fieldRelation = fieldRelation;
	}

	public FieldRelation getFieldRelation() {
		return fieldRelation;
	}

	public List<Object> getWhereClauses() {
		return whereClauses;
	}
}
