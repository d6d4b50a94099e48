/*
 * Generic response envelope: state holds a status code, message a human-readable text, cause an
 * exception description, data the payload and variables extra named values. In the tests, the
 * provider setters fill state, message and either data or cause. The result factory additionally
 * puts a reason code into variables.
 */
package com.lc.ibps.cloud.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@ApiModel("返回结果")
public class APIResult<T> implements Serializable {

	private static final long serialVersionUID = 2895134207761508913L;

	@ApiModelProperty(value = "状态")
	private Integer state;

	@ApiModelProperty(value = "消息")
	private String message;

	@ApiModelProperty(value = "原因")
	private String cause;

	@ApiModelProperty(value = "数据")
	private T data;

	@ApiModelProperty(value = "变量")
	private Map<String, Object> variables = new HashMap<String, Object>();

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCause() {
		return cause;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public Map<String, Object> getVariables() {
		return variables;
	}

	public void setVariables(Map<String, Object> variables) {
		this.variables = variables;
	}

	public void addVariable(String name, Object value) {
		variables.put(name, value);
	}
}
