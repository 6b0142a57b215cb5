/*
 * Turns the fragment's requests into repository calls. Each method wraps a repository call in a
 * LifecycleObservable bound to this presenter. It then subscribes a callback that reports back
 * through view. The repository is created in onCreate, so no request method may run before
 * onCreate.
 */
package com.dalradex.compat.page.free_running;

import app.run.repository.RunRepository;

import dalradex.sdk.http.LifecycleObservable;

import java.util.Map;

/**
 * 自由跑
 */
public class FreeRunningPresenter extends FreeRunningBasePresenter {
  private RunRepository repository;

  @Override
  public void onCreate() {
    repository = new RunRepository();
  }

  public void loadStatics(int sportType, int days) {
    LifecycleObservable.create(repository.queryRunRecordCountBySportType(sportType, days)).bindLifecycle(this).subscribe(new SportStaticsCallback(this, true));
  }

  public void loadUnfinishedRunning() {
    LifecycleObservable.create(repository.queryUnFinishRun()).bindLifecycle(this).subscribe(new UnfinishedRunningCallback(this, true));
  }

  public void createRun(double startLat, double startLng, long startTime, long endTime, int status) {
    LifecycleObservable.create(repository.startFreeRun(startLat, startLng, startTime, endTime, status)).bindLifecycle(this).subscribe(new RunCodeCallback(this, true));
  }

  public void finishRun(Map<String, Object> param) {
    // finishRun goes through finishSunRun and discardRun goes through finishFreeRun; unlike the
    // other three calls, their callbacks get no skipError flag.
    LifecycleObservable.create(repository.finishSunRun(param)).bindLifecycle(this).subscribe(new FinishRunCallback(this));
  }

  public void discardRun(Map<String, Object> param) {
    LifecycleObservable.create(repository.finishFreeRun(param)).bindLifecycle(this).subscribe(new SecondFinishRunCallback(this));
  }
}
