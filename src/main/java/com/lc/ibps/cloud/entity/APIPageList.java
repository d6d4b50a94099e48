/*
 * Serializable response shape for one page of data: the rows plus a page summary. The tests expect
 * the provider to fill dataResult from a plain list and leave pageResult null, since a plain list
 * has no paging data.
 */
package com.lc.ibps.cloud.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("分页列表")
public class APIPageList<E> implements Serializable {

	private static final long serialVersionUID = -3214809541263727419L;

	@ApiModelProperty(value = "数据")
	private List<E> dataResult;

	@ApiModelProperty(value = "分页对象")
	private APIPageResult pageResult;

	public List<E> getDataResult() {
		return dataResult;
	}

	public void setDataResult(List<E> dataResult) {
		this.dataResult = dataResult;
	}

	public APIPageResult getPageResult() {
		return pageResult;
	}

	public void setPageResult(APIPageResult pageResult) {
		this.pageResult = pageResult;
	}
}
