/*
 * Builds a two-part screen. The top part is a RecyclerView with one row per child column of the
 * "zsxw" column; each row has an avatar, name, resume link and a grid of the columns found under
 * its machine code. The bottom part is a paged news ListView fed from the child column whose key
 * is "list". Loading starts in onViewCreated and on every pull-to-refresh by asking
 * ColumnHelperManager for all columns. Its callback stores them in ColumnBasicListManager,
 * restarts the bottom list at page 1, and turns the other columns into ZhengShengBean rows on an
 * IO thread before swapping them into mShuji on the main thread. News clicks go through gotoAct to
 * NewsDatailHelper, while grid cells and the 更多 button open HeadLinePtrFragment with an id, type
 * and slideId bundle.
 */
package com.ds.app.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.core.common.act.WhiteTopBarActivity;
import com.norrenia.core.exception.ApiException;
import com.norrenia.core.network.datarequest.DataRequest;
import com.norrenia.lzcms.liveroom.fragment.BaseAndroidWebFragment;
import com.norrenia.lzcms.liveroom.util.StringUtil;
import com.ds.app.App;
import com.ds.app.R;
import com.ds.app.adapter.ListViewAdapter;
import com.ds.app.business.ColumnBasicListManager;
import com.ds.app.business.ColumnHelperManager;
import com.ds.app.business.ContentCmsApi;
import com.ds.app.business.IGetPriseManager;
import com.ds.app.business.NewsDatailHelper;
import com.ds.app.model.ColumnCmsEntry;
import com.ds.app.model.ContentCmsEntry;
import com.ds.app.model.ContentCmsInfoEntry;
import com.ds.app.model.PraistmpType;
import com.ds.app.model.ZhengShengBean;
import com.ds.app.util.UtilHelp;
import com.ds.app.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 政声fragment
 */

public class ZhengShengFragment extends Fragment{

    private static final String TAG = "ZhengShengFragment";

    private View mView;

    /**
     * Display width in pixels, read once in onCreate.
     */
    private int mScreenWidth;

    /**
     * Holds the grid adapter built by the most recent ZhengshenBaseAdapter.convert call; each
     * bound row replaces it.
     */
    private InnerGridViewAdapter innerGridViewAdapter;

    private String specialColumnKey = "zhengsheng";

    /**
     * Values read back from the fragment arguments in onViewCreated. dynaicId stays 0 when the
     * four-argument newInstance was used, because Bundle.getLong returns 0 for a missing key.
     */
    private long id;
    private String type;
    private long slideId;
    private String headerUrl;
    private long dynaicId;

    private SmartRefreshLayout smartRefreshLayout;//刷新和加载更多控件

    private RecyclerView recyclerView;

    private TextView nodataTv;

    private ImageView img_zhengsheng_top;

    /**
     * Row data for the RecyclerView. The same list object is handed to the adapter, so a refresh
     * clears and refills it in place instead of assigning a new list.
     */
    private List<ZhengShengBean> mShuji = new ArrayList<>();

    private BaseQuickAdapter<ZhengShengBean, BaseViewHolder> adapter;

    private MyListView zszxlistView;

    private ListViewAdapter zszxListAdapter;

    /**
     * Created lazily in the column callback, and only when zsxw columns exist. setZszxData uses it
     * to fetch news pages, so it is null until such a callback has run.
     */
    private ContentCmsApi mContentCmsApi;

    //底部资讯列表
    private long zszxId = -1;
    /**
     * Page most recently delivered to the bottom list. It is reset to 1 each time the column
     * callback finds a column keyed "list"; zszxId above stays -1 until then.
     */
    private int zszxPage;

    private NewsDatailHelper datailHelper;//用于数据跳转
    private ColumnHelperManager colHelperManager;
    /**
     * Used in setZszxData for show types, video details and ad click reports. It is separate from
     * mContentCmsApi, which is built later from the activity rather than the context.
     */
    private ContentCmsApi _contentCmsApi;

    /**
     * Packs the arguments under the keys that onViewCreated reads back; this overload stores no
     * dynaicId.
     */
    public static ZhengShengFragment newInstance(long id, String type, long slideId, String headerurl) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("type", type);
        args.putLong("slideId", slideId);
        args.putString("headerurl",headerurl);
        ZhengShengFragment fragment = new ZhengShengFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the four-argument factory, but also stores dynaicId.
     */
    public static ZhengShengFragment newInstance(long id, String type, long slideId, long dynaicId,String headerurl) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("type", type);
        args.putLong("slideId", slideId);
        args.putLong("dynaicId", dynaicId);
        args.putString("headerurl",headerurl);
        ZhengShengFragment fragment = new ZhengShengFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the width of the host activity's default display. getActivity() is non-null here
     * because onCreate runs after the fragment is attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //得到屏幕的宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
    }

    /**
     * Inflates the layout without a parent and keeps the root in mView, which onViewCreated
     * searches for its child views.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_zhengshen, null);
        return mView;
    }

    /**
     * Reads the arguments, builds the helpers, finds the views and sets listeners. It registers
     * the column callback before calling iniData so that the column result has a receiver. mView
     * must already be set by onCreateView.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            id = args.getLong("id");
            type = args.getString("type");
            slideId = args.getLong("slideId");
            dynaicId = args.getLong("dynaicId");
            headerUrl = args.getString("headerurl");
        }
        //数据跳转管理类
        datailHelper = new NewsDatailHelper(getActivity());
        colHelperManager = new ColumnHelperManager(getContext());
        _contentCmsApi = new ContentCmsApi(getContext());

        smartRefreshLayout = mView.findViewById(R.id.smart_refresh_layout);
        recyclerView = mView.findViewById(R.id.recycler_zhengshen);
        nodataTv = mView.findViewById(R.id.zhengshen_no_data);
        img_zhengsheng_top = mView.findViewById(R.id.img_zhengsheng_top);
        zszxlistView = mView.findViewById(R.id.btm_zhengsheng_list);

        zszxlistView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusable(false);

        // The adapter is built over mShuji, the list that the column callback later refills.
        adapter = new ZhengshenBaseAdapter(R.layout.item_zhengsheng_base,mShuji);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off, so this RecyclerView takes no part in the parent's
        // nested scroll handling.
        recyclerView.setNestedScrollingEnabled(false);

        // Loads the header image from the headerurl argument into the top image view.
        Glide.with(getContext()).load(headerUrl).into(img_zhengsheng_top);
        initListenter();

        colHelperManager.setCallback(callback);
        // Starts the first load. Results arrive in callback, which also ends the refresh
        // animation.
        iniData();
    }

    /**
     * Pull-to-refresh reloads every column. When a "list" column comes back, that also restarts
     * the bottom list at page 1. Load-more only pages the bottom list.
     */
    public void initListenter() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                iniData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances only when the next page arrives, so a failed page is
                // requested again by the next load-more.
                setZszxData(zszxPage + 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks ColumnHelperManager for all columns. The answer comes back through callback, which
     * onViewCreated registered beforehand.
     */
    private void iniData() {
        colHelperManager.getAllColumns();
    }

    /**
     * 设置底部资讯listView的数据
     * @param page 第几页
     */
    private void setZszxData(final int page) {
        // Fetches one page of the bottom list and enriches each entry on an IO thread, then
        // delivers the page on the main thread. Example: if page 2 arrived last, load-more calls
        // this with 3. On success zszxPage becomes 3 and the entries are added with the append
        // flag. On failure zszxPage stays 2 and only the load-more indicator stops.
        Observable.just(zszxId).subscribeOn(Schedulers.io())
                .map(new Function<Long, ArrayList<ContentCmsEntry>>() {
            @Override
            public ArrayList<ContentCmsEntry> apply(Long aLong) throws Exception {
                // getContentEntry returns the list directly, so the call blocks; running the map
                // on Schedulers.io() keeps it off the main thread.
                ArrayList<ContentCmsEntry> entryList =  mContentCmsApi.getContentEntry(zszxId,page);
                for(int i = 0 ; i < entryList.size(); i++){
                    if (entryList.get(i).getThumbnail_urls() != null) {
                        entryList.get(i).getThumbnail_urls().size();
                    }
                    // Stores a show type derived from the entry's list item mode and its type.
                    // InnerListAdapter uses show types like this to pick a layout.
                    int showType = _contentCmsApi.getShowModeType(entryList.get(i).getList_item_mode(), entryList.get(i).getType());
                    entryList.get(i).setShowType(showType);
                    // For a video entry not yet marked as containing a video, a second request
                    // loads the entry's detail. When its first video group exists, that group's
                    // duration is copied onto the entry and the entry is marked as containing a
                    // video.
                    if("video".equals(entryList.get(i).getType())){
                        if(!entryList.get(i).isContainVideo()){
                            ContentCmsInfoEntry infoEntry = _contentCmsApi.getEnteyFromJson(entryList.get(i).getId());
                            if(infoEntry.getVideoGroups() != null && !infoEntry.getVideoGroups().isEmpty()
                                    && infoEntry.getVideoGroups().get(0) != null){
                                ContentCmsInfoEntry.VideosBean videosBean = infoEntry.getVideoGroups().get(0);
                                entryList.get(i).setVideoDuration(videosBean.getDuration());
                                entryList.get(i).setContainVideo(true);
                            }
                        }
                    }
                }
                return entryList;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<ContentCmsEntry>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(ArrayList<ContentCmsEntry> entryList) {
                // Recorded before the empty check, so an empty later page still counts as the page
                // reached.
                zszxPage = page;
                if (entryList != null && entryList.size() > 0) {
                    zszxlistView.setVisibility(View.VISIBLE);
                    // The adapter and its item click listener are created once, on the first
                    // non-empty page, and reused for every later page and refresh.
                    if (zszxListAdapter == null) {
                        zszxListAdapter = new ListViewAdapter(getContext());
                        // Divider height 0 removes the ListView's own dividers between rows.
                        zszxlistView.setDividerHeight(0);
                        zszxlistView.setAdapter(zszxListAdapter);
                        zszxlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ContentCmsEntry mContentCmsEntry = zszxListAdapter.getData().get(position);
                                if (mContentCmsEntry != null) {
                                    // Ad entries report the click and then open their poster URL
                                    // in a web page. Every other type goes to the detail screen
                                    // through gotoAct.
                                    if (TextUtils.equals(mContentCmsEntry.getType(), "adtype")){
                                        //广告点击
                                        //防止空广告
                                        if (TextUtils.isEmpty(mContentCmsEntry.getPoster_url())){
                                            return;
                                        }
                                        _contentCmsApi.onADClickNetRequest(mContentCmsEntry.getId(),mContentCmsEntry.getShow_id(),4);

                                        Bundle bundle = new Bundle();
                                        // The URL goes under the same bundle key that this class
                                        // uses when it opens BaseAndroidWebFragment.
                                        bundle.putString("BaseAndroidWebFragment_web_url", mContentCmsEntry.getPoster_url());
                                        WhiteTopBarActivity.startAct(getContext(), NewsWebVoteFragment.class.getName(), "", "", bundle);
                                    }else{
                                        gotoAct(view, mContentCmsEntry);
                                    }
                                }
                            }
                        });
                    }
                    // update receives false for page 1 and true for later pages, so a restart and
                    // a load-more are told apart.
                    if (page == 1) {
                        zszxListAdapter.update(entryList, false);
                    } else {
                        zszxListAdapter.update(entryList, true);
                    }
                } else {
                    // An empty first page hides the list. An empty later page leaves the rows
                    // already shown.
                    if (page == 1) {
                        zszxlistView.setVisibility(View.GONE);
                    }
                }
                // Ends the load-more indicator whether or not the page had entries; onError below
                // does the same, so a failed page also stops it.
                smartRefreshLayout.finishLoadMore();
            }
            @Override
            public void onError(Throwable e) {
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //接口回调处理数据
    private DataRequest.DataCallback<ArrayList<ColumnCmsEntry>> callback = new DataRequest.DataCallback<ArrayList<ColumnCmsEntry>>() {
        // Receives the full column list. isCache is not checked, so cached and fresh results take
        // the same path. Every branch ends the refresh animation, either directly or when the row
        // conversion succeeds or fails.
        @Override
        public void onSuccess(boolean isCache, final ArrayList<ColumnCmsEntry> entryList) {
            if (entryList != null) {
                // The full list goes into the shared ColumnBasicListManager before the lookups
                // below query it by code.
                ColumnBasicListManager.getInstance().set_columnList(entryList);
                List<ColumnCmsEntry> zsxwColumns = ColumnBasicListManager.getInstance().findColumnListByCodes("zsxw");
                Log.d(TAG, "onSuccess: zsxwColumns : " + zsxwColumns.toString());

                if (zsxwColumns != null && !zsxwColumns.isEmpty()){
                    // Created on the first callback that finds zsxw columns, then kept for later
                    // refreshes and load-more calls.
                    if (mContentCmsApi == null) {
                        mContentCmsApi = new ContentCmsApi(getActivity());
                    }
                    //取出key为list的栏目作为底部资讯列表
                    for (int i = zsxwColumns.size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(zsxwColumns.get(i).getKey(), "list")) {
                            zszxId = zsxwColumns.get(i).getId();
                            //这个专栏处理完了就删除
                            zsxwColumns.remove(i);
                            zszxPage = 1;
                            setZszxData(zszxPage);
                        }
                    }

                    //数据变换
                    Observable.fromIterable(zsxwColumns).subscribeOn(Schedulers.io())
                            .flatMap(new Function<ColumnCmsEntry, ObservableSource<ZhengShengBean>>() {
                                @Override
                                public Observable<ZhengShengBean> apply(ColumnCmsEntry columnCmsEntry) {
                                    ZhengShengBean zhengShengBean = new ZhengShengBean();
                                    // The bean's position field holds the column name and its name
                                    // field holds the description. The row adapter shows them in
                                    // item_zs_job and item_zs_name.
                                    zhengShengBean.setPosition(columnCmsEntry.getName());
                                    zhengShengBean.setName(columnCmsEntry.getDescription());
                                    zhengShengBean.setHeader(columnCmsEntry.getIcon_url());
                                    // The resume button of the row opens this column URL.
                                    zhengShengBean.setUrl(columnCmsEntry.getFields().getColumn_url());
                                    // 更多 opens this row's own column, as a grid cell opens its own.
                                    zhengShengBean.setColumn(columnCmsEntry);

                                    // setColumns runs inside the loop, so it is reached only when
                                    // at least one child column exists. Each call passes the same
                                    // growing list.
                                    List<ColumnCmsEntry> columnCmsEntries = new ArrayList<>();
                                    for (ColumnCmsEntry childColumn : ColumnBasicListManager.getInstance().findColumnListByCodes(columnCmsEntry.getMachine_code())) {
                                        childColumn.getKey();
                                        columnCmsEntries.add(childColumn);
                                        zhengShengBean.setColumns(columnCmsEntries);
                                    }

                                    return Observable.just(zhengShengBean);
                                }
                            })
                            .map(new Function<ZhengShengBean, ZhengShengBean>() {
                                @Override
                                public ZhengShengBean apply(ZhengShengBean zhengShengBean) {
                                    return zhengShengBean;
                                }
                            }).toList()
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<ZhengShengBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<ZhengShengBean> zhengShengBeans) {
                            // Ends the refresh animation, then refills mShuji in place and
                            // notifies the adapter, which reads from that same list.
                            smartRefreshLayout.finishRefresh();
                            mShuji.clear();
                            mShuji.addAll(zhengShengBeans);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed conversion keeps the old rows and only stops the refresh
                            // animation.
                            smartRefreshLayout.finishRefresh();
                        }
                    });
                    } else {
                        // With no zsxw columns, both the rows and the bottom list stay as they
                        // were.
                        smartRefreshLayout.finishRefresh();
                    }
            } else {
                smartRefreshLayout.finishRefresh();
            }
        }

        @Override
        public void onFail(ApiException e) {
            e.printStackTrace();
            //关闭刷新的动画
            smartRefreshLayout.finishRefresh();
        }
    };

    //点击后详情跳转
    public void gotoAct(final View view, final ContentCmsEntry mContentCmsEntry) {

        // When a clicked view is given, its title is recoloured with news_item_title_forget_color
        // and the prise manager is updated for the entry's id before the detail screen opens. With
        // a null view, only the detail screen opens.
        if (view != null) {
            //更改标题的颜色值
            TextView titleTextView = view.findViewById(R.id.news_list_item_title);
            // The null check lets views without a news_list_item_title child still reach the
            // detail screen.
            if (titleTextView != null) {
                titleTextView.setTextColor(getActivity().getResources().getColor(R.color.news_item_title_forget_color));
            }
            IGetPriseManager.getInstance().getProseToken(PraistmpType.PRISE_NEWS)
                    .updateValuse(mContentCmsEntry.getId(), false, false, true);
        }
        goDetail(mContentCmsEntry);
    }

    /**
     * Hands the entry to the NewsDatailHelper built in onViewCreated, so this must not run before
     * that method has run.
     */
    public void goDetail(final ContentCmsEntry mContentCmsEntry) {
        datailHelper.goDetail(mContentCmsEntry);
    }

    /**
     * Grid adapter over one row's child columns. Each cell shows the column name and icon, and a
     * tap opens HeadLinePtrFragment for that column.
     */
    public class InnerGridViewAdapter extends BaseAdapter {
        private Context mContext;
        private List<ColumnCmsEntry> gridList;

        public InnerGridViewAdapter(Context context, List<ColumnCmsEntry> columnCmsEntries) {
            mContext = context;
            gridList = columnCmsEntries;
        }

        @Override
        public int getCount() {
            // A row whose bean never received columns passes null here, which gives an empty grid.
            if (gridList == null) {
                return 0;
            }
            return gridList.size();
        }

        @Override
        public Object getItem(int position) {
            return gridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            InnerGridViewHolder innerViewHolder = null;
            // Holder reuse: a fresh cell inflates the layout and caches its two views in the tag,
            // and a recycled cell takes them back from the tag.
            if (convertView == null) {
                innerViewHolder = new InnerGridViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inner_gridview, null);
                innerViewHolder.item_inner_grid_img = convertView.findViewById(R.id.item_inner_grid_img);
                innerViewHolder.item_inner_grid_name = convertView.findViewById(R.id.item_inner_grid_name);

                convertView.setTag(innerViewHolder);
            } else {
                innerViewHolder = (InnerGridViewHolder) convertView.getTag();
            }

            innerViewHolder.item_inner_grid_name.setText(gridList.get(i).getName());
            // Icons load only for non-empty URLs, with the default image shown as placeholder and
            // on error.
            if (!TextUtils.isEmpty(gridList.get(i).getIcon_url())) {
                Glide.with(mContext)
                        .load(gridList.get(i).getIcon_url())
                        .centerCrop()
                        .placeholder(R.drawable.glide_default_image)
                        .error(R.drawable.glide_default_image)
                        .into(innerViewHolder.item_inner_grid_img);
            }

            // The listener is set again on every bind, so it captures the current position i. The
            // bundle uses the same id, type and slideId keys as this fragment's own arguments.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String title = gridList.get(i).getName();
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", gridList.get(i).getId());
                    bundle.putString("type", gridList.get(i).getType());
                    bundle.putLong("slideId", gridList.get(i).getSliderId());

                    WhiteTopBarActivity.startAct(mContext, HeadLinePtrFragment.class.getName(), title, "", bundle);
                }
            });

            return convertView;
        }

        //gridview内部类
        class InnerGridViewHolder {
            ImageView item_inner_grid_img;
            TextView item_inner_grid_name;
        }
    }

    /**
     * ListView adapter over content entries. It picks one of four layouts from each entry's show
     * type and, by default, shows at most four rows.
     */
    public class InnerListAdapter extends BaseAdapter {
        private Context mContext;
        private List<ContentCmsEntry> list;
        /**
         * True unless the three-argument constructor passes false; while true, getCount is capped
         * at four.
         */
        private boolean limitSize = true;

        public InnerListAdapter(Context context, List<ContentCmsEntry> list) {
            mContext = context;
            this.list = list;
            limitSize = true;
        }

        public InnerListAdapter(Context context, List<ContentCmsEntry> list, boolean limit) {
            mContext = context;
            this.list = list;
            limitSize = limit;
        }

        @Override
        public int getCount() {
            if (list == null) {
                return 0;
            }
            if (limitSize) {
                // Example: 10 entries give 4 rows when limited and 10 otherwise; 2 entries give 2
                // either way.
                return Math.min(list.size(), 4);
            } else {
                return list.size();
            }
        }

        /**
         * Maps each show type to a view type: group image gives 2, big image gives 1, text gives
         * 3, and anything else gives 0.
         */
        @Override
        public int getItemViewType(int position) {
            if (list.get(position).getShowType() == ContentCmsApi.SHOW_GROUP_IMAGE) {
                return 2;
            } else if (list.get(position).getShowType() == ContentCmsApi.SHOW_BIG_IMAGE) {
                return 1;
            } else if (list.get(position).getShowType() == ContentCmsApi.SHOW_TEXT) {
                return 3;
            } else {
                return 0;
            }
        }

        /**
         * Must cover view types 0 to 3. The ListView then only hands back a convertView inflated
         * for the same type, which keeps the tag casts below matching their holders.
         */
        @Override
        public int getViewTypeCount() {
            return 4;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            InnerViewHolder innerViewHolder = null;
            InnerGroupViewHolder innerGroupViewHolder = null;
            InnerBigViewHolder innerBigViewHolder = null;
            final int type = getItemViewType(position);
            if (convertView == null) {
                switch (type) {
                    case 3: //大图布局，不显示图片
                        // Text rows reuse the big-image layout and holder; the binding step hides
                        // its image.
                        innerBigViewHolder = new InnerBigViewHolder();
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_innerlist_big, null);
                        innerBigViewHolder.item_inner_list_big_title = convertView.findViewById(R.id.item_inner_list_big_title);
                        innerBigViewHolder.item_inner_list_big_time = convertView.findViewById(R.id.item_inner_list_big_time);
                        innerBigViewHolder.item_inner_list_big_look = convertView.findViewById(R.id.item_inner_list_big_look);
                        innerBigViewHolder.item_inner_list_big_img = convertView.findViewById(R.id.item_inner_list_big_img);
                        innerBigViewHolder.item_inner_list_big_view = convertView.findViewById(R.id.item_inner_list_big_view);

                        convertView.setTag(innerBigViewHolder);
                        break;
                    case 0: //普通条目
                        innerViewHolder = new InnerViewHolder();
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_innerlist, null, false);
                        innerViewHolder.item_inner_list_title = convertView.findViewById(R.id.item_inner_list_title);
                        innerViewHolder.item_inner_list_time = convertView.findViewById(R.id.item_inner_list_time);
                        innerViewHolder.item_inner_list_look = convertView.findViewById(R.id.item_inner_list_look);
                        innerViewHolder.item_inner_list_img = convertView.findViewById(R.id.item_inner_list_img);
                        innerViewHolder.item_inner_list_view = convertView.findViewById(R.id.item_inner_list_view);

                        convertView.setTag(innerViewHolder);
                        break;
                    case 2: //多张图片
                        innerGroupViewHolder = new InnerGroupViewHolder();
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_innerlist_group, null);
                        innerGroupViewHolder.item_inner_list_group_title = convertView.findViewById(R.id.item_inner_list_group_title);
                        innerGroupViewHolder.item_inner_list_group_time = convertView.findViewById(R.id.item_inner_list_group_time);
                        innerGroupViewHolder.item_inner_list_group_look = convertView.findViewById(R.id.item_inner_list_group_look);
                        innerGroupViewHolder.item_inner_list_group_img1 = convertView.findViewById(R.id.item_inner_list_group_img1);
                        innerGroupViewHolder.item_inner_list_group_img2 = convertView.findViewById(R.id.item_inner_list_group_img2);
                        innerGroupViewHolder.item_inner_list_group_img3 = convertView.findViewById(R.id.item_inner_list_group_img3);
                        innerGroupViewHolder.item_inner_list_group_view = convertView.findViewById(R.id.item_inner_list_group_view);

                        convertView.setTag(innerGroupViewHolder);
                        break;
                    case 1: //大图
                        innerBigViewHolder = new InnerBigViewHolder();
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_innerlist_big, null);
                        innerBigViewHolder.item_inner_list_big_title = convertView.findViewById(R.id.item_inner_list_big_title);
                        innerBigViewHolder.item_inner_list_big_time = convertView.findViewById(R.id.item_inner_list_big_time);
                        innerBigViewHolder.item_inner_list_big_look = convertView.findViewById(R.id.item_inner_list_big_look);
                        innerBigViewHolder.item_inner_list_big_img = convertView.findViewById(R.id.item_inner_list_big_img);
                        innerBigViewHolder.item_inner_list_big_view = convertView.findViewById(R.id.item_inner_list_big_view);

                        convertView.setTag(innerBigViewHolder);
                        break;
                }
            } else {
                // A recycled view's tag already holds the holder created for this same type.
                switch (type) {
                    case 3:
                        innerBigViewHolder = (InnerBigViewHolder) convertView.getTag();
                        break;
                    case 0:
                        innerViewHolder = (InnerViewHolder) convertView.getTag();
                        break;
                    case 2: //多张图片
                        innerGroupViewHolder = (InnerGroupViewHolder) convertView.getTag();
                        break;
                    case 1: //大图
                        innerBigViewHolder = (InnerBigViewHolder) convertView.getTag();
                        break;
                }
            }
            // Each branch fills the title, date and view count, hides the divider under the final
            // entry of the list, and sets a click listener that passes the row view and its entry
            // to gotoAct.
            switch (type) {
                case 0:
                    innerViewHolder.item_inner_list_title.setText(list.get(position).getTitle());
                    if (list.get(position) != null && list.get(position).getThumbnail_urls() != null
                            && list.get(position).getThumbnail_urls().size() > 0) {
                        Glide.with(mContext)
                                .load(list.get(position).getThumbnail_urls().get(0))
                                .placeholder(R.drawable.glide_default_image)
                                .error(R.drawable.glide_default_image)
                                .into(innerViewHolder.item_inner_list_img);
                    }
                    if (position == list.size() - 1) {
                        innerViewHolder.item_inner_list_view.setVisibility(View.GONE);
                    } else {
                        innerViewHolder.item_inner_list_view.setVisibility(View.VISIBLE);
                    }
                    // The 1000L literal makes the multiply run in long arithmetic, turning
                    // publish_time taken as seconds into milliseconds before it is formatted as
                    // yyyy-MM-dd.
                    innerViewHolder.item_inner_list_time.setText(UtilHelp.getTimeFormatText("yyyy-MM-dd", list.get(position).getPublish_time() * 1000L));
                    // The view count is turned into a string, formatted by StringUtil.formatNum
                    // and suffixed with 浏览.
                    innerViewHolder.item_inner_list_look.setText(StringUtil.formatNum(list.get(position).getView_count() + "", false) + "浏览");
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoAct(v, list.get(position));
                        }
                    });
                    break;
                case 3:
                    // Text-only rows hide the image that the shared big layout carries.
                    innerBigViewHolder.item_inner_list_big_img.setVisibility(View.GONE);
                    innerBigViewHolder.item_inner_list_big_title.setText(list.get(position).getTitle());
                    if (position == list.size() - 1) {
                        innerBigViewHolder.item_inner_list_big_view.setVisibility(View.GONE);
                    } else {
                        innerBigViewHolder.item_inner_list_big_view.setVisibility(View.VISIBLE);
                    }
                    innerBigViewHolder.item_inner_list_big_time.setText(UtilHelp.getTimeFormatText("yyyy-MM-dd", list.get(position).getPublish_time() * 1000L));
                    innerBigViewHolder.item_inner_list_big_look.setText(StringUtil.formatNum(list.get(position).getView_count() + "", false) + "浏览");
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoAct(v, list.get(position));
                        }
                    });
                    break;
                case 2: // 多张图片
                    innerGroupViewHolder.item_inner_list_group_title.setText(list.get(position).getTitle());
                    // Each image slot loads only when the URL count passes its own threshold.
                    // Example: with two URLs only img1 loads; with three, all three load.
                    if (list.get(position).getThumbnail_urls() != null) {
                        if (list.get(position).getThumbnail_urls().size() > 1) {
                            Glide.with(mContext)
                                    .load(list.get(position).getThumbnail_urls().get(0))
                                    .placeholder(R.drawable.glide_default_image)
                                    .error(R.drawable.glide_default_image)
                                    .into(innerGroupViewHolder.item_inner_list_group_img1);
                        }
                        if (list.get(position).getThumbnail_urls().size() > 2) {
                            Glide.with(mContext)
                                    .load(list.get(position).getThumbnail_urls().get(1))
                                    .placeholder(R.drawable.glide_default_image)
                                    .error(R.drawable.glide_default_image)
                                    .into(innerGroupViewHolder.item_inner_list_group_img2);
                        }
                        if (list.get(position).getThumbnail_urls().size() >= 3) {
                            Glide.with(mContext)
                                    .load(list.get(position).getThumbnail_urls().get(2))
                                    .placeholder(R.drawable.glide_default_image)
                                    .error(R.drawable.glide_default_image)
                                    .into(innerGroupViewHolder.item_inner_list_group_img3);
                        }
                    }
                    if (position == list.size() - 1) {
                        innerGroupViewHolder.item_inner_list_group_view.setVisibility(View.GONE);
                    } else {
                        innerGroupViewHolder.item_inner_list_group_view.setVisibility(View.VISIBLE);
                    }
                    innerGroupViewHolder.item_inner_list_group_time.setText(UtilHelp.getTimeFormatText("yyyy-MM-dd", list.get(position).getPublish_time() * 1000L));
                    innerGroupViewHolder.item_inner_list_group_look.setText(StringUtil.formatNum(list.get(position).getView_count() + "", false) + "浏览");
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoAct(v, list.get(position));
                        }
                    });
                    break;
                case 1: //大图
                    innerBigViewHolder.item_inner_list_big_title.setText(list.get(position).getTitle());
                    // Big-image rows load the first thumbnail whenever at least one exists.
                    if (list.get(position).getThumbnail_urls() != null
                            && list.get(position).getThumbnail_urls().size() > 0) {
                        Glide.with(mContext)
                                .load(list.get(position).getThumbnail_urls().get(0))
                                .placeholder(R.drawable.glide_default_image)
                                .error(R.drawable.glide_default_image)
                                .into(innerBigViewHolder.item_inner_list_big_img);
                    }
                    if (position == list.size() - 1) {
                        innerBigViewHolder.item_inner_list_big_view.setVisibility(View.GONE);
                    } else {
                        innerBigViewHolder.item_inner_list_big_view.setVisibility(View.VISIBLE);
                    }
                    innerBigViewHolder.item_inner_list_big_time.setText(UtilHelp.getTimeFormatText("yyyy-MM-dd", list.get(position).getPublish_time() * 1000L));
                    innerBigViewHolder.item_inner_list_big_look.setText(StringUtil.formatNum(list.get(position).getView_count() + "", false) + "浏览");
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoAct(v, list.get(position));
                        }
                    });
                    break;
            }
            return convertView;
        }

        //内部类
        class InnerViewHolder {
            // 标题
            TextView item_inner_list_title;
            // 时间
            TextView item_inner_list_time;
            // 浏览量
            TextView item_inner_list_look;
            // 图片
            ImageView item_inner_list_img;
            /**
             * Divider under the row, hidden for the final entry.
             */
            View item_inner_list_view;
        }

        class InnerGroupViewHolder {
            // 标题
            TextView item_inner_list_group_title;
            // 时间
            TextView item_inner_list_group_time;
            // 浏览量
            TextView item_inner_list_group_look;
            // 图片
            ImageView item_inner_list_group_img1;
            ImageView item_inner_list_group_img2;
            ImageView item_inner_list_group_img3;
            /**
             * Divider under the row, hidden for the final entry.
             */
            View item_inner_list_group_view;
        }

        class InnerBigViewHolder {
            // 标题
            TextView item_inner_list_big_title;
            // 时间
            TextView item_inner_list_big_time;
            // 浏览量
            TextView item_inner_list_big_look;
            // 图片
            ImageView item_inner_list_big_img;
            /**
             * Divider under the row, hidden for the final entry; text rows use this holder too.
             */
            View item_inner_list_big_view;
        }
    }

    /**
     * Binds one ZhengShengBean per RecyclerView row and wires the row's resume button, inner grid
     * and more button to their screens.
     */
    public class ZhengshenBaseAdapter extends BaseQuickAdapter<ZhengShengBean,BaseViewHolder>{

        public ZhengshenBaseAdapter(int layoutResId, @Nullable List<ZhengShengBean> data) {
            super(layoutResId, data);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        protected void convert(final BaseViewHolder helper, final ZhengShengBean item) {
            // Full-width, wrap-height params are set on each bind, so the row spans the
            // RecyclerView and grows with its grid.
            helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));

            Glide.with(ZhengShengFragment.this.getContext()).load(item.getHeader()).placeholder(R.drawable.glide_default_image).error(R.drawable.glide_default_image).centerCrop().into((ImageView) helper.getView(R.id.item_zhengsheng_icon));
            helper.setText(R.id.item_zs_name,item.getName()).setText(R.id.item_zs_job, item.getPosition());
            helper.getView(R.id.item_zs_jianli).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    String token = App.getInstance().getCurrentToken();
                    if(token != null){
                        token = "?token=" + token;
                    }
                    // The resume button opens the bean's URL in BaseAndroidWebFragment with the
                    // title 简历.
                    if(item != null){
                        bundle.putString("BaseAndroidWebFragment_web_url",item.getUrl());
                        WhiteTopBarActivity.startAct(mContext, BaseAndroidWebFragment.class.getName(), "简历", "", bundle);
                    }

                }
            });

            // A new grid adapter is built on every bind over the bean's columns, and the field
            // keeps only the latest one.
            innerGridViewAdapter = new InnerGridViewAdapter(mContext,item.getColumns());
            ((GridView)helper.getView(R.id.item_zhengsheng_gv)).setAdapter(innerGridViewAdapter);

            //更多内容点击跳转
            helper.getView(R.id.item_zs_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens HeadLinePtrFragment with the bean's title, id, type and slideId, under
                    // the same bundle keys the grid cells use.
                    String title = item.getTitle();

                    Bundle bundle = new Bundle();
                    bundle.putLong("id", item.getId());
                    bundle.putString("type", item.getType());
                    bundle.putLong("slideId", item.getSlideId());

                    WhiteTopBarActivity.startAct(mContext, HeadLinePtrFragment.class.getName(), title, "", bundle);
                }
            });
        }
    }

}
