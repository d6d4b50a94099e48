/*
 * Immutable condition: field is the column expression, compare is the operator and value is the
 * typed operand. In the tests, Q^AGE^INT with "30" reads back as field AGE and Integer 30.
 */
package com.lc.ibps.base.db.model;

/**
 * 查询条件：字段、比较符与值
 */
public class DefaultQueryField {
	private String name;
	private String field;
	private String compare;
	private Object value;

	public DefaultQueryField(String name, String field, String compare, Object value) {
		this.name = name;
		this.field = field;
		this.compare = compare;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getField() {
		return field;
	}

	public String getCompare() {
		return compare;
	}

	public Object getValue() {
		return value;
	}
}
