/*
 * One sort instruction: a column name and its direction.
 */
package com.lc.ibps.api.base.query;

/**
 * 排序字段
 */
public interface FieldSort {

	String getField();

	Direction getDirection();
}
