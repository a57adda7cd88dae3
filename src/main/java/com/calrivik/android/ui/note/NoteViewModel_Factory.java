/*
 * Builds NoteViewModel instances from four providers: the upsert, delete and get-by-id use cases
 * and a SavedStateHandle. get() asks each provider for a value and passes the values to
 * newInstance, which calls the constructor. create() only wraps the providers. Each get() yields a
 * new view model, and the scoping of each provider decides whether the dependencies it receives
 * are shared.
 */
package com.calrivik.android.ui.note;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.DeleteNoteUseCase;
import com.calrivik.android.domain.usecase.GetNoteByIdUseCase;
import com.calrivik.android.domain.usecase.UpsertNoteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoteViewModel_Factory implements Factory<NoteViewModel> {
  public final Provider<UpsertNoteUseCase> upsertNoteUseCaseProvider;

  public final Provider<DeleteNoteUseCase> deleteNoteUseCaseProvider;

  public final Provider<GetNoteByIdUseCase> getNoteByIdUseCaseProvider;

  // Supplies the SavedStateHandle that Hilt binds per view model in ViewModelComponent, which is
  // where BindsModule installs NoteViewModel.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public NoteViewModel_Factory(Provider<UpsertNoteUseCase> upsertNoteUseCaseProvider,
      Provider<DeleteNoteUseCase> deleteNoteUseCaseProvider,
      Provider<GetNoteByIdUseCase> getNoteByIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.upsertNoteUseCaseProvider = upsertNoteUseCaseProvider;
    this.deleteNoteUseCaseProvider = deleteNoteUseCaseProvider;
    this.getNoteByIdUseCaseProvider = getNoteByIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NoteViewModel get() {
    // Providers are read on every call, in the constructor's parameter order: upsert, delete,
    // get-by-id, then saved state.
    return newInstance(upsertNoteUseCaseProvider.get(), deleteNoteUseCaseProvider.get(), getNoteByIdUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static NoteViewModel_Factory create(
      Provider<UpsertNoteUseCase> upsertNoteUseCaseProvider,
      Provider<DeleteNoteUseCase> deleteNoteUseCaseProvider,
      Provider<GetNoteByIdUseCase> getNoteByIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NoteViewModel_Factory(upsertNoteUseCaseProvider, deleteNoteUseCaseProvider, getNoteByIdUseCaseProvider, savedStateHandleProvider);
  }

  // Lets a caller build the view model from four ready values without going through any Provider.
  public static NoteViewModel newInstance(UpsertNoteUseCase upsertNoteUseCase,
      DeleteNoteUseCase deleteNoteUseCase, GetNoteByIdUseCase getNoteByIdUseCase,
      SavedStateHandle savedStateHandle) {
    return new NoteViewModel(upsertNoteUseCase, deleteNoteUseCase, getNoteByIdUseCase, savedStateHandle);
  }
}
