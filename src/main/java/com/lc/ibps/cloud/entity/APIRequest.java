/*
 * Request body for list queries, bound from JSON: filter parameters, sorts and paging, each of
 * which may be absent. The tests build one with a single parameter, one sort on NAME and page 2 of
 * size 10. They also expect the provider to return no filter for a null request.
 */
package com.lc.ibps.cloud.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("请求对象")
public class APIRequest implements Serializable {

	private static final long serialVersionUID = 4790546390658733735L;

	@ApiModelProperty(value = "查询参数")
	private List<APIRequestParameter> parameters;

	@ApiModelProperty(value = "排序参数")
	private List<APIRequestSort> sorts;

	@ApiModelProperty(value = "分页参数")
	private APIRequestPage requestPage;

	public List<APIRequestParameter> getParameters() {
		return parameters;
	}

	public void setParameters(List<APIRequestParameter> parameters) {
		this.parameters = parameters;
	}

	public List<APIRequestSort> getSorts() {
		return sorts;
	}

	public void setSorts(List<APIRequestSort> sorts) {
		this.sorts = sorts;
	}

	public APIRequestPage getRequestPage() {
		return requestPage;
	}

	public void setRequestPage(APIRequestPage requestPage) {
		this.requestPage = requestPage;
	}
}
