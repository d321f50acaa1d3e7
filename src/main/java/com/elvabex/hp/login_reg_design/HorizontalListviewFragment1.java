/*
 * Reads the whole books.json asset into a JSONArray and keeps the entries whose category_id equals
 * the int "id" argument. It then turns the matching books into seven parallel string arrays, one
 * per field in FIELDS, and hands them to a Custome adapter on a new ListView. Any read or parse
 * failure stops the screen with an IllegalStateException.
 */
package com.elvabex.hp.login_reg_design;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The books of one language: those of the shipped catalogue (assets/books.json) whose category_id
 * equals the "id" argument, listed through Custome.
 */
public class HorizontalListviewFragment1 extends Fragment {

    /**
     * The order must match Custome's constructor parameters, because the column arrays are passed
     * to it by position.
     */
    static final String[] FIELDS = {"pimg", "category_id", "subcategory_id", "product_title", "pdoc",
            "subcategory_name", "category_name"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The int is turned into text because the match is plain string equality: id 2 matches a
        // category_id of "2".
        String id = String.valueOf(getArguments().getInt("id"));
        List<JSONObject> books = new ArrayList<>();
        try (InputStream in = getActivity().getAssets().open("books.json")) {
            // The \A delimiter makes the whole stream a single token, so next() returns the full
            // file. An empty file has no token, and next() then throws NoSuchElementException,
            // which the catch below does not cover.
            JSONArray all = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < all.length(); i++) {
                JSONObject book = all.getJSONObject(i);
                // A book without category_id makes getString throw JSONException, which fails the
                // whole catalogue rather than skipping that book.
                if (id.equals(book.getString("category_id"))) {
                    books.add(book);
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("The catalogue books.json cannot be read", e);
        }
        // One array a field, in Custome's order, each indexed by row.
        String[][] columns = new String[FIELDS.length][books.size()];
        for (int f = 0; f < FIELDS.length; f++) {
            for (int i = 0; i < books.size(); i++) {
                // optString gives an empty string for a missing field, so such a book still gets a
                // row, with blank values in that column.
                columns[f][i] = books.get(i).optString(FIELDS[f]);
            }
        }
        ListView list = new ListView(getActivity());
        // Lets the list take part in nested scrolling when it is placed inside a scrolling parent.
        list.setNestedScrollingEnabled(true);
        list.setAdapter(new Custome(getActivity(), columns[0], columns[1], columns[2], columns[3],
                columns[4], columns[5], columns[6]));
        return list;
    }
}
