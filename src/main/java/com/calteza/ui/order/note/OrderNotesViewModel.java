/*
 * Turns the "orderNotes" array passed through the SavedStateHandle into note rows, wrapping each
 * OrderNote in an OrderNoteState together with two callbacks bound to this view model, and then
 * publishes the list in notesState. If the argument is absent, notesState keeps its initial m_2.a
 * value.
 */
package com.calteza.ui.order.note;

import androidx.lifecycle.SavedStateHandle;

import app.cart.ViewModelFunctionReference;

import app.flow2.EventViewModel;

import app.home.ViewModelClickHandler;

import app.cart2.OrderRepository;

import app.order.item.OrderNoteState;

import com.calteza.model.order.OrderNote;

import java.util.ArrayList;

import ne.e_2;

import me.k_2;

import se.r0_2;
import se.v0_2;

import ud.m_2;

import util.v_2;

public final class OrderNotesViewModel extends EventViewModel {

    public final OrderRepository orderRepository;

    public final v0_2 notesState;

    public OrderNotesViewModel(SavedStateHandle stateHandle, OrderRepository orderRepository) {
        super();
        v_2.q(stateHandle, "stateHandle");
        v_2.q(orderRepository, "orderRepository");
        this.orderRepository = orderRepository;
        this.notesState = r0_2.b(m_2.a);
        // An absent key gives null, which skips row building entirely.
        Object[] notes = (Object[]) stateHandle.get("orderNotes");
        if (notes != null) {
            Iterable iterable = (Iterable) k_2.V(notes);
            ArrayList<OrderNoteState> list = new ArrayList<>(e_2.s0(iterable));
            // Each element is cast to OrderNote, so an element of any other type fails with a
            // ClassCastException.
            for (OrderNote note : (Iterable<OrderNote>) iterable) {
                list.add(new OrderNoteState(note, new ViewModelClickHandler(this, 12), new ViewModelFunctionReference(this, 2)));
            }
            // Set once after the loop, so notesState receives the complete list rather than one
            // row at a time.
            this.notesState.i(list);
        }
    }
}
