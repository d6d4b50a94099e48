/*
 * Gives subclasses the current servlet request and response, converts client filter, sort and
 * paging inputs into a QueryFilter, and fills APIResult objects with state, message, data or
 * cause. Request and response come from Spring's thread-bound RequestContextHolder, so they are
 * only available on a thread serving a web request. The parameterized filter builders funnel into
 * two core methods that join conditions with AND or OR, with parsing left to QueryFilterUtil. The
 * result helpers modify and return the passed-in instance.
 */
package com.lc.ibps.cloud.provider;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.FieldLogic;
import com.lc.ibps.api.base.query.FieldSort;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.ExceptionUtil;
import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.base.framework.helper.MapBuilder;
import com.lc.ibps.base.framework.page.PageList;
import com.lc.ibps.base.framework.page.PageResult;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIPageResult;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIRequestPage;
import com.lc.ibps.cloud.entity.APIRequestParameter;
import com.lc.ibps.cloud.entity.APIRequestSort;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.utils.QueryFilterUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.multipart.MultipartResolver;

/**
 * 通用服务类
 * <p>
 * 
 */
public class GenericProvider {
	/**
	 * Created with getClass() so each subclass logs under its own class name rather than
	 * GenericProvider.
	 */
	protected Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private MultipartResolver multipartResolver;

	protected MultipartResolver getMultipartResolver() {
		return multipartResolver;
	}

	/**
	 * 获取Request对象
	 * 
	 * @return
	 */
	protected HttpServletRequest getRequest() {
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		try {
			// UTF-8 is set before the request is returned because the servlet API ignores an
			// encoding set after parameters are read; an unsupported encoding yields null.
			attributes.getRequest().setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			return null;
		}
		return attributes.getRequest();
	}

	/**
	 * 获取响应对象
	 * 
	 * @return
	 */
	protected HttpServletResponse getResponse() {
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		try {
			// Unlike getRequest, any exception is caught, so a missing response or attributes
			// object also yields null.
			attributes.getResponse().setCharacterEncoding("UTF-8");
		} catch (Exception e) {
			return null;
		}
		return attributes.getResponse();
	}

	/**
	 * 将list结果对象封装为APIPageList对象
	 * 
	 * @param <E>
	 * @param data
	 * @return
	 */
	protected <E> APIPageList<E> getAPIPageList(List<E> data) {
		APIPageList<E> apiPageList = new APIPageList<E>();
		apiPageList.setDataResult(data);
		// Data is always set as given; page metadata is added only when the list is a PageList, so
		// a plain list leaves the page result unset.
		if (null != data && data instanceof PageList) {
			PageList<E> pageList = (PageList<E>) data;
			// A PageList without its own PageResult falls back to a new PageResult, so the page
			// fields then carry that object's defaults.
			PageResult pageResult = (pageList.getPageResult() != null) ? pageList.getPageResult(): new PageResult();
			APIPageResult apiPageResult = new APIPageResult();
			apiPageResult.setPage(pageResult.getPage());
			apiPageResult.setLimit(pageResult.getLimit());
			apiPageResult.setTotalCount(pageResult.getTotalCount());
			apiPageList.setPageResult(apiPageResult);
		}
		return apiPageList;
	}

	/**
	 * 获取查询过滤器对象
	 * 
	 * @param parameters
	 * @param sorts
	 * @param page
	 * @return
	 */
	protected QueryFilter getQueryFilter(List<APIRequestParameter> parameters, List<APIRequestSort> sorts, Page page) {
		DefaultQueryFilter queryFilter = new DefaultQueryFilter();
		try {
			FieldLogic queryFieldLogic = QueryFilterUtil.getFieldLogic(parameters);
			queryFilter.setFieldLogic(queryFieldLogic);
			// Unlike getQueryFilterByOr, an empty page is cleared to null here instead of leaving
			// the filter's own default page in place.
			if (BeanUtils.isNotEmpty(page)) {
				queryFilter.setPage(page);
			} else {
				queryFilter.setPage(null);
			}
			// getQueryFilterSort returns null when no sorts are given, so the sort list is only
			// set when at least one valid sort exists.
			List<FieldSort> fsorts = QueryFilterUtil.getQueryFilterSort(sorts);
			if (BeanUtils.isNotEmpty(fsorts)) {
				queryFilter.setFieldSortList(fsorts);
			}
			return queryFilter;
		} catch (Exception e) {
			// Any failure while parsing parameters or sorts is rethrown wrapped in BaseException,
			// so callers see a single exception type.
			throw new BaseException(e);
		}
	}

	/**
	 * 获取查询过滤器对象 OR
	 * 
	 * @param parameters
	 * @param sorts
	 * @param page
	 * @return
	 */
	protected QueryFilter getQueryFilterByOr(List<APIRequestParameter> parameters, List<APIRequestSort> sorts, Page page) {
		DefaultQueryFilter queryFilter = new DefaultQueryFilter();
		try {
			FieldLogic queryFieldLogic = QueryFilterUtil.getFieldLogicByOr(parameters);
			queryFilter.setFieldLogic(queryFieldLogic);
			// No else branch: with an empty page the DefaultQueryFilter keeps whatever page it was
			// created with.
			if (BeanUtils.isNotEmpty(page)) {
				queryFilter.setPage(page);
			}
			List<FieldSort> fsorts = QueryFilterUtil.getQueryFilterSort(sorts);
			if (BeanUtils.isNotEmpty(fsorts)) {
				queryFilter.setFieldSortList(fsorts);
			}
			return queryFilter;
		} catch (Exception e) {
			throw new BaseException(e);
		}

	}

	/**
	 * 获取查询过滤器对象
	 * 
	 * @param parameters
	 * @param sorts
	 * @param requestPage
	 * @return
	 */
	protected QueryFilter getQueryFilter(List<APIRequestParameter> parameters, List<APIRequestSort> sorts,
			APIRequestPage requestPage) {
		return getQueryFilter(parameters, sorts, QueryFilterUtil.getQueryFilterPage(requestPage));
	}

	/**
	 * 获取查询过滤器对象 OR
	 * 
	 * @param parameters
	 * @param sorts
	 * @param requestPage
	 * @return
	 */
	protected QueryFilter getQueryFilterByOr(List<APIRequestParameter> parameters, List<APIRequestSort> sorts, APIRequestPage requestPage) {
		return getQueryFilterByOr(parameters, sorts, QueryFilterUtil.getQueryFilterPage(requestPage));
	}

	/**
	 * 获取查询过滤器对象
	 * 
	 * @param request
	 * @return
	 */
	protected QueryFilter getQueryFilter(APIRequest request) {
		// A null or empty request yields null rather than a filter, so callers must check; the
		// no-argument overload gives a blank filter.
		if (BeanUtils.isEmpty(request)) {
			return null;
		}
		return getQueryFilter(request.getParameters(), request.getSorts(), QueryFilterUtil.getQueryFilterPage(request.getRequestPage()));
	}

	/**
	 * 获取查询过滤器对象
	 * 
	 * @return
	 */
	protected QueryFilter getQueryFilter() {
		return new DefaultQueryFilter();
	}

	/**
	 * 获取查询过滤器对象 OR
	 * 
	 * @param request
	 * @return
	 */
	protected QueryFilter getQueryFilterByOr(APIRequest request) {
		if (BeanUtils.isEmpty(request)) {
			return null;
		}
		return getQueryFilterByOr(request.getParameters(), request.getSorts(), QueryFilterUtil.getQueryFilterPage(request.getRequestPage()));
	}

	/**
	 * 将异常结果对象封装为APIResult对象
	 * 
	 * @param <T>
	 * @param result
	 * @param state
	 * @param message
	 * @param e
	 * @return
	 */
	protected <T> APIResult<T> setExceptionResult(APIResult<T> result, int state, String message, Exception e) {
		// State and message are always overwritten on the passed-in result, which is also the
		// return value.
		result.setState(state);
		result.setMessage(message);
		// Only a real exception adds an analysed cause and an error log entry; setWarnResult
		// passes null to skip both.
		if (null != e) {
			result.setCause(ExceptionUtil.analysisCause(e));
			logger.error(e.getMessage(), e);
		}
		return result;
	}

	/**
	 * 将警告结果对象封装为APIResult对象
	 * 
	 * @param <T>
	 * @param result
	 * @param state
	 * @param message
	 * @return
	 */
	protected <T> APIResult<T> setWarnResult(APIResult<T> result, int state, String message) {
		return setExceptionResult(result, state, message, null);
	}

	/**
	 * 将操作成功结果封装为APIResult对象
	 * 
	 * @param <T>
	 * @param result
	 * @param state
	 * @param message
	 * @param data
	 * @return
	 */
	protected <T> APIResult<T> setResult(APIResult<T> result, int state, String message, T data) {
		// Leaves any cause already on the result untouched; only state, message and data are
		// replaced.
		result.setState(state);
		result.setMessage(message);
		result.setData(data);
		return result;
	}
	
	protected MapBuilder b() {
		return new MapBuilder();
	}
}
