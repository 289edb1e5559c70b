package vn.quarerio.ads.banner;

public abstract interface LoadCallback
{
    public abstract void onSuccess();
    public abstract void onFailure();
}
