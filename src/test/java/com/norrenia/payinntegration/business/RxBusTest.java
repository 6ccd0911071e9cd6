/*
 * Checks that the RxBus singleton routes each posted object by its class, so a String subscriber
 * and an Integer subscriber each receive only the value of their own type.
 */
package com.norrenia.payinntegration.business;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class RxBusTest {

    @Test
    public void deliversAPostedObjectToSubscribersOfItsTypeOnly() {
        List<String> strings = new ArrayList<>();
        List<Integer> numbers = new ArrayList<>();
        Disposable a = RxBus.getInstance().toObserverable(String.class).subscribe(strings::add);
        Disposable b = RxBus.getInstance().toObserverable(Integer.class).subscribe(numbers::add);

        RxBus.getInstance().post("paid");
        RxBus.getInstance().post(7);

        assertEquals(Collections.singletonList("paid"), strings);
        assertEquals(Collections.singletonList(7), numbers);
        // The bus is one instance for the whole process, so both subscriptions are disposed to
        // stop them collecting posts made by later tests.
        a.dispose();
        b.dispose();
    }
}
