/*
 * One requested sort in raw form. The tests expect order to be read in any case, a sort with a
 * blank field or order to be skipped, and an order such as "up" to end in BaseException.
 */
package com.lc.ibps.cloud.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("排序参数")
public class APIRequestSort implements Serializable {

	private static final long serialVersionUID = 6021638935412807394L;

	@ApiModelProperty(value = "排序字段")
	private String field;

	@ApiModelProperty(value = "排序方向，ASC或DESC")
	private String order;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}
}
