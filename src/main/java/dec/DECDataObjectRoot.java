package dec;

/**
 * Baza obiectelor de date: un obiect pentru fiecare aparitie a unui element din declaratie, legat
 * de validatorul versiunii, de obiectul elementului parinte si de nomenclatoare.
 */
public abstract class DECDataObjectRoot<V extends DECValidatorRoot>
{
	/** Validatorul care citeste declaratia */
	protected final V _validator;
	/** Obiectul elementului parinte (null pentru radacina) */
	protected final DECDataObjectRoot<V> _parent;
	/** Nomenclatoarele */
	protected final DECParams _params = DECParams.getInstance();
	/** Numarul de aparitii citite pentru fiecare tag al obiectului */
	protected final int[] _aparitii;

	protected DECDataObjectRoot(V validator, DECDataObjectRoot<V> parent, int tagCount)
	{
		_validator = validator;
		_parent = parent;
		// Tags are numbered 0 to tagCount - 1; a larger tag makes startValidation throw.
		_aparitii = new int[tagCount];
	}

	/** Incepe citirea atributelor tag-ului. */
	protected void startValidation(int tag)
	{
		// Counts every occurrence of the tag, including repeated ones.
		_aparitii[tag]++;
	}

	/** Atributele tag-ului au fost citite; validatorul poate folosi elementul. */
	protected void endValidation(int tag)
	{
		// Runs after all attribute reads but before aggregation, which comes only when the element
		// closes.
		_validator.elementCitit(this);
	}

	/** Citeste si verifica atributele elementului. */
	public abstract void checkTag(int tag);

	/** Regulile dintre valori, la sfarsitul elementului. */
	public abstract void aggregation(int tag);

	/** Aduce toate campurile la valorile initiale. */
	public abstract void initialization();
}
