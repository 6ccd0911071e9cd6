/*
 * Each contract method pairs one PaikeApi call with the view method that receives its answer. All
 * of them go through request, so threading, disposal and error handling sit in one place, and the
 * api is fetched from PaikeApiManager on every call.
 */
package com.norrenia.procamera.ui.presenter;

import com.norrenia.core.exception.ApiException;
import com.norrenia.core.CoreApp;
import com.norrenia.core.base.mvp.presenter.BasePresenter;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.procamera.api.PaikeApi;
import com.norrenia.procamera.api.PaikeApiManager;
import com.norrenia.procamera.ui.contract.PaikeFullVideoContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the paike server for the page and hands each answer to the page on the main thread; a
 * failure is shown as a toast and handed to {@link PaikeFullVideoContract.View#onError}.
 */
public class PaikeFullVideoPresenter extends BasePresenter<PaikeFullVideoContract.View> implements PaikeFullVideoContract.Presenter {

    private PaikeApi api() {
        return PaikeApiManager.getApi();
    }

    @Override
    public void getContentsDetails(long id, boolean isUserContent) {
        // Same server call as getPraiseDetails; only the view method that receives the content
        // differs.
        request(api().getContent(id, isUserContent), info -> getView().getContentsDetails(info));
    }

    @Override
    public void getPraiseDetails(long id, boolean isUserContent) {
        request(api().getContent(id, isUserContent), info -> getView().getPraiseDetails(info));
    }

    @Override
    public void shareContent(long id) {
        // The server's answer is dropped; the view is only told true once the call succeeds.
        request(api().share(id), result -> getView().shareContent(true));
    }

    @Override
    public void collectContents(long id, boolean isCollect) {
        // isCollect picks favorite or unfavorite and is passed back unchanged, so the view knows
        // which one answered.
        request(isCollect ? api().favorite(id) : api().unfavorite(id),
                result -> getView().collectContents(result.toString(), isCollect));
    }

    @Override
    public void giveContentslike(long id) {
        request(api().like(id), result -> getView().giveContentslike(result.toString()));
    }

    @Override
    public void cancelContentslike(long id) {
        request(api().unlike(id), result -> getView().cancelContentslike(result.toString()));
    }

    @Override
    public void getFollows(long authorId, int relation) {
        // relation 1 sends an unfollow and any other value a follow; relation goes back to the
        // view as given.
        request(relation == 1 ? api().unfollow(authorId) : api().follow(authorId),
                result -> getView().getFollows(result.toString(), relation));
    }

    @Override
    public void deleteUserContent(long id) {
        request(api().deleteContent(id), result -> getView().deleteUserContent(true));
    }

    private <T> void request(Observable<T> observable, Consumer<T> onAnswer) {
        addDisposable(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    // The view can be gone by the time the answer arrives, so the callback is
                    // skipped when getView is null.
                    if (getView() != null) onAnswer.accept(answer);
                }, e -> {
                    ApiException error = PaikeApiManager.toApiException(e);
                    // The toast uses the application context, so it still shows after the view has
                    // gone.
                    ToastUtils.toastMsgFunction(CoreApp.getInstance(), error.getMessage());
                    if (getView() != null) getView().onError(error.getCode(), error);
                }));
    }
}
