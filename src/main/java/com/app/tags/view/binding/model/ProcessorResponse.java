package com.app.tags.view.binding.model;

/** The result that the image processor hands back inside a CartoonResponse (ProcessorBindingHolder's type). */
public class ProcessorResponse {
    /** The address of the processed picture. */
    public String url;
}
