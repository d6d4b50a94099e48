/*
 * Boots a Spring web application whose one POST /query endpoint turns a JSON request body into a
 * query filter with the inherited provider helpers. It returns the filter inside a result envelope
 * that also carries a state code.
 */
package com.lc.ibps.cloud.example;

import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.cloud.provider.GenericProvider;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例应用：POST /query 返回由请求构建的查询过滤器
 */
@SpringBootApplication
@RestController
public class ExampleApplication extends GenericProvider {

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}

	@PostMapping("/query")
	public APIResult<QueryFilter> query(@RequestBody APIRequest request) {
		APIResult<QueryFilter> result = new APIResult<QueryFilter>();
		try {
			// The logic switch comes from the servlet request's query or form parameter, not from
			// the JSON body. Only the exact lowercase value "or" selects OR; anything else,
			// including an absent parameter, gives AND.
			boolean or = "or".equals(getRequest().getParameter("logic"));
			QueryFilter filter = or ? getQueryFilterByOr(request) : getQueryFilter(request);
			return setResult(result, 200, "查询条件已生成", filter);
		} catch (Exception e) {
			// Any failure while building the filter, such as a bad sort order or unparsable
			// number, becomes a 500 result instead of propagating.
			return setExceptionResult(result, 500, "查询条件有误", e);
		}
	}
}
