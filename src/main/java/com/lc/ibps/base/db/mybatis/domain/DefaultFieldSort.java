/*
 * Immutable sort instruction built from a column name and an already parsed Direction. The column
 * name is stored as given, with no check.
 */
package com.lc.ibps.base.db.mybatis.domain;

import com.lc.ibps.api.base.query.Direction;
import com.lc.ibps.api.base.query.FieldSort;

/**
 * 默认排序字段
 */
public class DefaultFieldSort implements FieldSort {
	private String field;
	private Direction direction;

	public DefaultFieldSort(String field, Direction direction) {
		this.field = field;
		this.direction = direction;
	}

	public String getField() {
		return field;
	}

	public Direction getDirection() {
		return direction;
	}
}
