/*
 * How a group's conditions combine: all must hold, or any.
 */
package com.lc.ibps.api.base.query;

/**
 * 条件关系
 */
public enum FieldRelation {
	AND, OR
}
