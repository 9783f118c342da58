package com.galmetia.hotscheatsheet.ui.home.search

import com.galmetia.hotscheatsheet.data.model.Hero

import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults

import javax.inject.Inject

import rx.Observable
import rx.functions.Func1

class HeroesPresenter @Inject constructor(val realm: Realm) {

  /** Maps a search text to the heroes whose name holds it, ignoring case */
  fun loadHeroes() = Func1<String, Observable<RealmResults<Hero>>> { query ->
    realm.where(Hero::class.java)
      .contains("name", query, Case.INSENSITIVE)
      .findAll()
      .asObservable()
  }
}
