/*
 * One filter condition in raw text form. The tests expect entries to be dropped when the key does
 * not have exactly three ^-separated parts or the value is empty.
 */
package com.lc.ibps.cloud.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("查询参数")
public class APIRequestParameter implements Serializable {

	private static final long serialVersionUID = -1792362370524312826L;

	@ApiModelProperty(value = "键，如Q^NAME^SL")
	private String key;

	@ApiModelProperty(value = "值")
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
