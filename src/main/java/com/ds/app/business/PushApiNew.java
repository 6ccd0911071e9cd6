/*
 * Calls the message endpoints of the portal server for the current user: listing messages, listing
 * message groups, and marking messages read or clearing them. Each method takes its host from the
 * session's getPortalServerUrl, so it follows whatever the settings answer set. It builds a
 * DataRequest whose jsonToBean turns the reply into a bean, sends it with the app's current token,
 * then attaches the caller's callback. Only the two listing calls parse a reply; the others return
 * null from jsonToBean.
 */
package com.ds.app.business;

import android.content.Context;

import com.norrenia.core.network.datarequest.DataRequest;
import com.norrenia.core.network.datarequest.DataReuqestType;
import com.ds.app.App;
import com.ds.app.model.MessageBean;
import com.ds.app.model.MessageTemplate;
import com.ds.app.push.PushMeesageModel.Extension;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

public class PushApiNew {


	//获取消息列表接口
	public static void getMessages(Context context, long group_id, int page, boolean isRefresh, DataRequest.DataCallback<MessageBean> callback) {

		String host = App.getInstance().getmSession().getPortalServerUrl();
		// The query string is built up in steps: group_id 7 and page 2 give
		// "…/msg?group_id=7&page=2&size=50", while group_id 0 gives "…/msg?page=2&size=50". The
		// page size is always 50.
		final String url = host + "/public/users/current/msg?";

		String url2 = url;
		if (group_id > 0)
		{
			 url2 = url + "group_id=" + group_id + "&";
		}

		String url3 = url2+"page="+page+"&";

		String url4 = url3+"size=50";
		DataRequest<MessageBean> dataRequest = new DataRequest<MessageBean>(context) {
			@Override
			public MessageBean jsonToBean(JSONObject jsonObj) {
				Gson gson = new Gson();
				String jsonStr = jsonObj.toString();
				MessageBean dataArray = null;
				try {
					// A Gson failure is logged and yields a null bean, and the extensions are only
					// filled in after a parse that succeeded.
					dataArray = gson.fromJson(jsonStr, MessageBean.class);

					dealExtention(dataArray);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return dataArray;
			}
		};

		// isRefresh is passed through as getData's second argument; the other listing and action
		// calls pass false.
		dataRequest.getData(new DataRequest.HttpParamsBuilder().setUrl(url4).setToken(App.getInstance().getCurrentToken()).setRequestType(DataReuqestType.GET).build(), isRefresh,false);


		dataRequest.setCallback(callback);
	}




	/**
	 * Parses each message's extension_str into an Extension and stores it on that message. A parse
	 * failure is logged for that message alone and leaves its extension unset, while the loop goes
	 * on with the rest. Gson returns null for a null string, so such a message gets a null
	 * extension.
	 */
	private static void dealExtention(MessageBean dataArray ){
		if (dataArray!=null)
		{
			MessageBean.DataBeanX data1 = dataArray.getData();
			if (data1!=null)
			{
				List<MessageBean.DataBeanX.DataBean> data = data1.getData();

				Gson gson = new Gson();
				if (data!=null&&data.size()>0)
				{
					for (MessageBean.DataBeanX.DataBean dataBean : data) {
						String extension_str = dataBean.getExtension_str();
						try {
							Extension extension = gson.fromJson(extension_str, Extension.class);
							dataBean.setExtension(extension);
						}catch (Exception e )
						{
							e.printStackTrace();
						}
					}
				}
			}
		}

	}


	//获取消息组
	public static void getMessageTemplate(Context context, DataRequest.DataCallback<MessageTemplate> callback) {

		String host = App.getInstance().getmSession().getPortalServerUrl();
		final String url = host + "/public/users/current/msg/template/group";
		DataRequest<MessageTemplate> dataRequest = new DataRequest<MessageTemplate>(context) {
			@Override
			public MessageTemplate jsonToBean(JSONObject jsonObj) {
				Gson gson = new Gson();
				String jsonStr = jsonObj.toString();
				MessageTemplate dataArray = null;
				try {

					dataArray = gson.fromJson(jsonStr, MessageTemplate.class);

				} catch (Exception e) {
					e.printStackTrace();
				}
				return dataArray;
			}
		};

		dataRequest.getData(new DataRequest.HttpParamsBuilder().setUrl(url).setToken(App.getInstance().getCurrentToken()).setRequestType(DataReuqestType.GET).build(), false,false);


		dataRequest.setCallback(callback);
	}




	//消息组标记已读
	public static void readGroupMessage(Context context, long group_id, DataRequest.DataCallback<MessageTemplate> callback) {

		String host = App.getInstance().getmSession().getPortalServerUrl();
		String url = host + "/public/users/current/msg/group/read";

		// group_id of 0 or less sends no group filter.
		if (group_id > 0)
		{
			url = url + "?group_id="+group_id;
		}

		DataRequest<MessageTemplate> dataRequest = new DataRequest<MessageTemplate>(context) {
			@Override
			public MessageTemplate jsonToBean(JSONObject jsonObj) {
				// The reply body is not parsed, so the callback receives no bean.
				return null;
			}
		};

		DataRequest.HttpParamsBuilder builder = new DataRequest.HttpParamsBuilder();
		builder.setUrl(url).setToken(App.getInstance().getCurrentToken());
		builder.setRequestType(DataReuqestType.POST);



		dataRequest.getData(builder.build(), false,false);

		dataRequest.setCallback(callback);
	}

	//消息组进行清除操作
	public static void clearGroupMessage(Context context, long group_id, DataRequest.DataCallback<MessageTemplate> callback) {

		String host = App.getInstance().getmSession().getPortalServerUrl();
		String url = host + "/public/users/current/msg/clear";

		if (group_id > 0)
		{
			// Same group rule as readGroupMessage, but sent as a DEL request.
			url = url + "?group_id="+group_id;
		}

		DataRequest<MessageTemplate> dataRequest = new DataRequest<MessageTemplate>(context) {
			@Override
			public MessageTemplate jsonToBean(JSONObject jsonObj) {
				return null;
			}
		};

		DataRequest.HttpParamsBuilder builder = new DataRequest.HttpParamsBuilder();
		builder.setUrl(url).setToken(App.getInstance().getCurrentToken());

		builder.setRequestType(DataReuqestType.DEL);



		dataRequest.getData(builder.build(), false,false);


		dataRequest.setCallback(callback);
	}


	//单条消息标记已读
	public static void readOneMessage(Context context, long message_id, DataRequest.DataCallback<MessageTemplate> callback) {

		String host = App.getInstance().getmSession().getPortalServerUrl();
		String url = host + "/public/users/current/msg/read";

		DataRequest<MessageTemplate> dataRequest = new DataRequest<MessageTemplate>(context) {
			@Override
			public MessageTemplate jsonToBean(JSONObject jsonObj) {
				return null;
			}
		};

		DataRequest.HttpParamsBuilder builder = new DataRequest.HttpParamsBuilder();
		builder.setUrl(url).setToken(App.getInstance().getCurrentToken());
		// The body is a JSON array holding one id: message_id 42 is sent as "[42]".
		builder.setStringParams("["+message_id+"]");
		builder.setRequestType(DataReuqestType.POST);



		dataRequest.getData(builder.build(), false,false);


		dataRequest.setCallback(callback);
	}


	//消息进行清除操作
	public static void clearOneMessage(Context context, long message_id, DataRequest.DataCallback<MessageTemplate> callback) {

		String host = App.getInstance().getmSession().getPortalServerUrl();
		String url = host + "/public/users/current/msg";

		DataRequest<MessageTemplate> dataRequest = new DataRequest<MessageTemplate>(context) {
			@Override
			public MessageTemplate jsonToBean(JSONObject jsonObj) {
				return null;
			}
		};

		DataRequest.HttpParamsBuilder builder = new DataRequest.HttpParamsBuilder();
		builder.setUrl(url).setToken(App.getInstance().getCurrentToken());
		// Same one-id array body as readOneMessage, sent with DEL to the message collection path.
		builder.setStringParams("["+message_id+"]");
		builder.setRequestType(DataReuqestType.DEL);



		dataRequest.getData(builder.build(), false,false);


		dataRequest.setCallback(callback);
	}

}
